/*
 * Base class for the scene device pickers. Subclasses implement only loadDevices, choosing which
 * SceneBusiness list to fetch, and pass in the shared deviceListener. On success the listener
 * replaces the cached devices and sends empty message 909; on failure it sends 910 with the
 * response. getDevices then returns that cache.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.SceneDevBean;
import com.syteno.stencil.model.scene.ISceneDeviceListModel;

import java.util.ArrayList;
import java.util.List;

public abstract class SceneDeviceListModel extends BaseModel implements ISceneDeviceListModel {
    protected SceneBusiness business = new SceneBusiness();
    /**
     * The listener is declared before devices, but it touches the list only when a callback runs,
     * after construction has finished.
     */
    protected Business.ResultListener<ArrayList<SceneDevBean>> deviceListener = new Business.ResultListener<ArrayList<SceneDevBean>>() {

        @Override
        public void onFailure(BusinessResponse bizResponse, ArrayList<SceneDevBean> bizResult, String apiName) {
            mHandler.sendMessage(MessageHelper.obtainResultMessage(910, bizResponse));
        }

        @Override
        public void onSuccess(BusinessResponse bizResponse, ArrayList<SceneDevBean> bizResult, String apiName) {
            devices.clear();
            devices.addAll(bizResult);
            mHandler.sendEmptyMessage(909);
        }
    };
    private List<SceneDevBean> devices = new ArrayList<>();

    public SceneDeviceListModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void onDestroy() {
        business.onDestroy();
    }

    @Override
    public List<SceneDevBean> getDevices() {
        // Returns the live list, not a copy, and a later successful load clears and refills this
        // same object.
        return devices;
    }
}
