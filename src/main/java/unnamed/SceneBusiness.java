package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.syteno.stencil.bean.ActRespBean;
import com.syteno.stencil.bean.ConditionActionRespBean;
import com.syteno.stencil.bean.PlaceFacadeBean;
import com.syteno.stencil.bean.SceneDevBean;
import com.syteno.stencil.bean.SceneReqBean;

import java.util.ArrayList;

/**
 * The names a, b, c and d are overloaded and differ only by parameters, for example
 * a(ResultListener) and a(String, ResultListener) are separate requests.
 */
public class SceneBusiness extends Business {

    static {
        fixHelper.fixfunc(new int[]{6318, 6319, 6320, 6321, 6322, 6323, 6324, 6325, 6326, 6327, 6328, 6329});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void getSceneList(ResultListener<ArrayList<SceneReqBean>> listener);

    public native void getTaskDevList(ResultListener<ArrayList<SceneDevBean>> listener);

    public native void getConditionDevList(ResultListener<ArrayList<SceneDevBean>> listener);

    public native void queryConditionActions(ResultListener<ArrayList<ConditionActionRespBean>> listener);

    public native void getCityList(String devId, ResultListener<ArrayList<PlaceFacadeBean>> listener);

    public native void getPlaceByLocation(String devId, String url, ResultListener<PlaceFacadeBean> listener);

    public native void queryActions(String uniId, ResultListener<ArrayList<ActRespBean>> listener);

    public native void executeScene(String uniId, ResultListener<Boolean> listener);

    public native void deleteScene(String domain, ResultListener<Boolean> listener);

    /**
     * Both overloads that take a SceneReqBean also return a SceneReqBean through the listener.
     */
    public native void saveScene(SceneReqBean sceneBeanReq, Business.ResultListener<SceneReqBean> resultListener);

    public native void updateScene(SceneReqBean sceneBeanReq, ResultListener<SceneReqBean> listener);

    public native void queryConditionActions(String uniId, ResultListener<ArrayList<ConditionActionRespBean>> listener);
}
