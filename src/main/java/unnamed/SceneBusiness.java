/*
 * Issues the scene-related cloud requests. Each method builds an ApiParams with an API name and
 * version "1.0" and adds any post fields. It then calls the inherited asyncArrayList when the
 * listener expects an ArrayList, or asyncRequest when it expects one object. Scene beans are sent
 * as a fastjson string in a "scene" field, and the class keeps no fields of its own.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.syteno.stencil.bean.ActRespBean;
import com.syteno.stencil.bean.ConditionActionRespBean;
import com.syteno.stencil.bean.PlaceFacadeBean;
import com.syteno.stencil.bean.SceneDevBean;
import com.syteno.stencil.bean.SceneReqBean;

import java.util.ArrayList;

/**
 * Scene requests: the scenes, the devices, actions and conditions they can use, and the places of
 * environment conditions.
 */
public class SceneBusiness extends Business {

    static {
        fixHelper.fixfunc(new int[]{6318, 6319, 6320, 6321, 6322, 6323, 6324, 6325, 6326, 6327, 6328, 6329});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void getSceneList(ResultListener<ArrayList<SceneReqBean>> listener) {
        // Sends no post fields; the list is typed as SceneReqBean, the same type that saveScene
        // and updateScene send and return.
        asyncArrayList(new ApiParams("scene.list", "1.0"), SceneReqBean.class, listener);
    }

    public void getTaskDevList(ResultListener<ArrayList<SceneDevBean>> listener) {
        asyncArrayList(new ApiParams("scene.task.device.list", "1.0"), SceneDevBean.class, listener);
    }

    /**
     * Has the same shape as getTaskDevList, with the same SceneDevBean result; only the API name
     * differs.
     */
    public void getConditionDevList(ResultListener<ArrayList<SceneDevBean>> listener) {
        asyncArrayList(new ApiParams("scene.condition.device.list", "1.0"), SceneDevBean.class, listener);
    }

    public void queryConditionActions(ResultListener<ArrayList<ConditionActionRespBean>> listener) {
        // The environment conditions, measured at a place rather than by a device.
        asyncArrayList(new ApiParams("scene.condition.env.list", "1.0"), ConditionActionRespBean.class, listener);
    }

    /**
     * The country code is the only post field; the cities arrive as PlaceFacadeBean, the type
     * getPlaceByLocation returns singly.
     */
    public void getCityList(String countryCode, ResultListener<ArrayList<PlaceFacadeBean>> listener) {
        ApiParams params = new ApiParams("place.city.list", "1.0");
        params.putPostData("countryCode", countryCode);
        asyncArrayList(params, PlaceFacadeBean.class, listener);
    }

    /**
     * The coordinates travel as strings under the short keys lon and lat, with longitude first in
     * the parameter list.
     */
    public void getPlaceByLocation(String longitude, String latitude, ResultListener<PlaceFacadeBean> listener) {
        ApiParams params = new ApiParams("place.location", "1.0");
        params.putPostData("lon", longitude);
        params.putPostData("lat", latitude);
        asyncRequest(params, PlaceFacadeBean.class, listener);
    }

    /**
     * The device id is the only input; the actions come back as a list of ActRespBean.
     */
    public void queryActions(String devId, ResultListener<ArrayList<ActRespBean>> listener) {
        ApiParams params = new ApiParams("scene.action.list", "1.0");
        params.putPostData("devId", devId);
        asyncArrayList(params, ActRespBean.class, listener);
    }

    /**
     * executeScene and deleteScene send the same sceneId field and expect a Boolean; only the API
     * name differs.
     */
    public void executeScene(String sceneId, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("scene.execute", "1.0");
        params.putPostData("sceneId", sceneId);
        asyncRequest(params, Boolean.class, listener);
    }

    public void deleteScene(String sceneId, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("scene.delete", "1.0");
        params.putPostData("sceneId", sceneId);
        asyncRequest(params, Boolean.class, listener);
    }

    /**
     * saveScene and updateScene send the same JSON body and expect a SceneReqBean back; they
     * differ only in API name.
     */
    public void saveScene(SceneReqBean sceneBeanReq, Business.ResultListener<SceneReqBean> resultListener) {
        ApiParams params = new ApiParams("scene.save", "1.0");
        params.putPostData("scene", JSON.toJSONString(sceneBeanReq));
        asyncRequest(params, SceneReqBean.class, resultListener);
    }

    public void updateScene(SceneReqBean sceneBeanReq, ResultListener<SceneReqBean> listener) {
        ApiParams params = new ApiParams("scene.update", "1.0");
        params.putPostData("scene", JSON.toJSONString(sceneBeanReq));
        asyncRequest(params, SceneReqBean.class, listener);
    }

    /**
     * Overloads the no-argument queryConditionActions: it sends productId to scene.condition.list
     * instead of the environment list, with the same result type.
     */
    public void queryConditionActions(String productId, ResultListener<ArrayList<ConditionActionRespBean>> listener) {
        ApiParams params = new ApiParams("scene.condition.list", "1.0");
        params.putPostData("productId", productId);
        asyncArrayList(params, ConditionActionRespBean.class, listener);
    }
}
