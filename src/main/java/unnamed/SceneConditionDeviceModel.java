/*
 * Lists the devices usable as scene conditions: loadDevices fetches the condition device list and
 * routes it through the listener inherited from SceneDeviceListModel.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.syteno.stencil.model.scene.ISceneDeviceListModel;

public class SceneConditionDeviceModel extends SceneDeviceListModel implements ISceneDeviceListModel {
    public SceneConditionDeviceModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void loadDevices() {
        business.getConditionDevList(deviceListener);
    }
}
