/*
 * Keeps the user's scenes in a local cache and serves the scene list screen. loadScenes refreshes
 * the cache from SceneBusiness and posts 1235, or 1234 with the error. getMenuList, getScene and
 * getSceneStatus read only that cache and check it against the local device list. executeScene
 * reports under 1236. deleteScene drops the scene from the cache only after the server confirms,
 * then posts 1239 with the menu bean, or 1238 on failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.ConditionReqBean;
import com.syteno.stencil.bean.SceneMenuBean;
import com.syteno.stencil.bean.SceneReqBean;
import com.syteno.stencil.bean.SceneTaskReqBean;
import com.syteno.stencil.model.scene.ISceneListModel;

import java.util.ArrayList;
import java.util.List;

public class SceneListModel extends BaseModel implements ISceneListModel {

    private SceneBusiness business = new SceneBusiness();
    /**
     * This cache is filled only by loadScenes and shrunk only by removeScene, and its order
     * follows the server response.
     */
    private ArrayList<SceneReqBean> scenes = new ArrayList<>();


    public SceneListModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void onDestroy() {
        business.onDestroy();
    }

    @Override
    public void loadScenes() {
        business.getSceneList(new Business.ResultListener<ArrayList<SceneReqBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<SceneReqBean> bizResult, String apiName) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(1234, bizResponse.getErrorCode(), bizResponse.getErrorMsg()));
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<SceneReqBean> bizResult, String apiName) {
                // A null result leaves the previous cache untouched, yet 1235 is still sent, so
                // the handler rereads whatever is cached.
                if (bizResult != null) {
                    scenes.clear();
                    scenes.addAll(bizResult);
                }
                mHandler.sendMessage(MessageHelper.obtainMessageWithObj(1235, null));
            }
        });
    }

    @Override
    public List<SceneMenuBean> getMenuList() {
        List<SceneMenuBean> menuList = new ArrayList<>();
        for (SceneReqBean sceneReqBean : scenes) {
            SceneMenuBean menuBean = new SceneMenuBean();
            menuBean.setTitle(sceneReqBean.getName());
            // Every entry gets location mode 1 and takes the scene id, which getScene later
            // matches against.
            menuBean.setLocationMode(1);
            menuBean.setId(sceneReqBean.getId());
            fillMenuStatus(menuBean, sceneReqBean);
            menuList.add(menuBean);
        }
        L.d("SceneListModel", "menuList:" + menuList.size());
        return menuList;
    }

    private void fillMenuStatus(SceneMenuBean menuBean, SceneReqBean sceneReqBean) {
        boolean isOffline = false;
        // Starts true, and only an action with a known device clears it. A scene whose action
        // devices are all removed, or that has no actions, therefore counts as all removed even
        // when its condition devices exist.
        boolean isAllRemoved = true;

        //判断执行是否正常
        List<SceneTaskReqBean> actions = sceneReqBean.getActions();
        if (actions != null) {
            for (SceneTaskReqBean sceneTaskReqBean : actions) {
                DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(sceneTaskReqBean.getEntityId());
                if (deviceBean != null) {
                    isAllRemoved = false;
                    if (!deviceBean.getIsOnline()) {
                        isOffline = true;
                    }
                }
            }
        }

        // Conditions can only raise the offline flag; they never clear isAllRemoved.
        List<ConditionReqBean> conditions = sceneReqBean.getConditions();
        if (conditions != null) {
            for (ConditionReqBean reqBean : conditions) {
                DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(reqBean.getEntityId());
                if (deviceBean != null) {
                    if (!deviceBean.getIsOnline()) {
                        isOffline = true;
                    }
                }
            }
        }

        // The removed check runs first. If actions point to one removed and one offline device,
        // isAllRemoved is false and isOffline true, so the error text is shown. Scenes with
        // neither flag get no description.
        if (isAllRemoved) {
            menuBean.setTitleDescribe(mContext.getString(R.string.ty_smart_scene_device_null));
            menuBean.setDescribeColor(Color.RED);
        } else if (isOffline) {
            menuBean.setTitleDescribe(mContext.getString(R.string.ty_smart_scene_device_error));
            menuBean.setDescribeColor(Color.RED);
        }
    }

    @Override
    public SceneReqBean getScene(SceneMenuBean bean) {
        // Matches by id in a linear scan using TextUtils.equals. Returns null once the scene is no
        // longer cached.
        for (SceneReqBean sceneReqBean : scenes) {
            if (TextUtils.equals(sceneReqBean.getId(), bean.getId())) {
                return sceneReqBean;
            }
        }
        return null;
    }

    @Override
    public int getSceneStatus(SceneMenuBean bean) {
        SceneReqBean info = getScene(bean);
        // -1 means the scene is not cached or has no action list.
        if (info == null || info.getActions() == null) {
            return -1;
        }
        boolean hasOk = false;
        boolean hasOffline = false;
        boolean hasRemove = false;
        for (SceneTaskReqBean taskBean : info.getActions()) {
            DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(taskBean.getEntityId());
            if (deviceBean == null) {
                hasRemove = true;
                continue;
            }
            if (deviceBean.getIsOnline()) {
                hasOk = true;
                continue;
            }
            hasOffline = true;
        }

        // Returns 0 if any action device is online. Otherwise it returns 1 when devices are only
        // offline, 2 when only removed, and 3 when both occur or the list is empty. Example: one
        // removed and one offline device gives hasOk false, hasOffline true and hasRemove true, so
        // 3.
        return hasOk ? 0 : hasOffline ? (hasRemove ? 3 : 1) : (hasRemove ? 2 : 3);
    }

    @Override
    public void executeScene(SceneMenuBean bean) {
        business.executeScene(bean.getId(), new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(1236, bizResponse));
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(1236, bizResponse));
            }
        });
    }


    public void removeScene(String delId) {
        for (SceneReqBean sceneReqBean : scenes) {
            if (TextUtils.equals(sceneReqBean.getId(), delId)) {
                // The break is required, because continuing a for-each after removing from the
                // list would throw ConcurrentModificationException. Only the first matching scene
                // is removed.
                scenes.remove(sceneReqBean);
                break;
            }
        }
    }

    @Override
    public void deleteScene(final SceneMenuBean bean) {

        // delId and bean are final so the callbacks can use them. The cache changes only in
        // onSuccess, so a failed delete leaves the list intact.
        final String delId = bean.getId();
        L.d("SceneListModel", delId);

        business.deleteScene(delId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(1238, bizResponse));
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                removeScene(delId);
                mHandler.sendMessage(MessageHelper.obtainMessageWithObj(1239, bean));
            }
        });
    }
}
