/*
 * Prepares an existing scene for editing. createSceneBean parses the scene from JSON passed in the
 * launching Activity's intent. The two wrapper builders then turn that scene's conditions and
 * actions into display beans, each paired with its original request bean. Each entry is enriched
 * from the local device list with an icon URL, and with offline status text when the device is not
 * online.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.ConditionReqBean;
import com.syteno.stencil.bean.SceneDeviceConditionBean;
import com.syteno.stencil.bean.SceneDeviceConditionWapperBean;
import com.syteno.stencil.bean.SceneDeviceTaskBean;
import com.syteno.stencil.bean.SceneDeviceTaskWapperBean;
import com.syteno.stencil.bean.SceneReqBean;
import com.syteno.stencil.bean.SceneTaskReqBean;
import com.syteno.stencil.model.scene.IBaseSceneModel;

import java.util.ArrayList;
import java.util.List;

public class SceneEditModel extends BaseSceneModel implements IBaseSceneModel {

    public SceneEditModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    protected List<SceneDeviceConditionWapperBean> createConditionWrappers() {
        // Reads sceneBean, so this must run after that field has been set; a null condition list
        // yields an empty result.
        List<SceneDeviceConditionWapperBean> sceneDeviceConditionWapperBeen = new ArrayList<>();
        List<ConditionReqBean> reqBeanConditions = sceneBean.getConditions();

        if (reqBeanConditions != null) {
            for (ConditionReqBean conditionReqBean : reqBeanConditions) {
                SceneDeviceConditionWapperBean conditionWrapper = new SceneDeviceConditionWapperBean();
                SceneDeviceConditionBean conditionBean = new SceneDeviceConditionBean();
                // A condition's entity id is treated as a device id, both for display and for the
                // lookup below.
                conditionBean.setDevId(conditionReqBean.getEntityId());
                conditionBean.setTitle(conditionReqBean.getEntityName());
                conditionBean.setSubTitle(conditionReqBean.getExprDisplay());
                conditionBean.setTaskId(conditionReqBean.getId());
                conditionWrapper.setDeviceTaskBean(conditionBean);
                conditionWrapper.setConditionReqBean(conditionReqBean);

                // A device missing from the local list leaves status and icon unset, so the entry
                // is still shown but without an icon or offline text.
                DeviceBean device = TuyaUser.getDeviceInstance().getDev(conditionBean.getDevId());
                if (device != null) {
                    conditionBean.setDevId(conditionBean.getDevId());
                    if (!device.getIsOnline()) {
                        // Status is set only for offline devices; online ones keep the bean's
                        // default.
                        conditionBean.setStatus(mContext.getString(R.string.ty_smart_scene_device_offline));
                    }
                    conditionBean.setIconUrl(device.getIconUrl());
                }
                sceneDeviceConditionWapperBeen.add(conditionWrapper);
            }
        }
        return sceneDeviceConditionWapperBeen;
    }

    @Override
    protected List<SceneDeviceTaskWapperBean> createTaskWrappers() {
        // Mirrors createConditionWrappers for actions. The subtitle comes from the action display
        // text, and the request bean is kept as the executor bean.
        List<SceneDeviceTaskWapperBean> sceneDeviceTaskWapperBeen = new ArrayList<>();
        List<SceneTaskReqBean> reqBeanTasks = sceneBean.getActions();

        if (reqBeanTasks != null) {
            for (SceneTaskReqBean taskReqBean : reqBeanTasks) {
                SceneDeviceTaskWapperBean deviceTaskWapperBean = new SceneDeviceTaskWapperBean();
                SceneDeviceTaskBean taskBean = new SceneDeviceTaskBean();
                taskBean.setDevId(taskReqBean.getEntityId());
                taskBean.setTitle(taskReqBean.getEntityName());
                taskBean.setSubTitle(taskReqBean.getActionDisplay());
                taskBean.setTaskId(taskReqBean.getId());
                deviceTaskWapperBean.setDeviceTaskBean(taskBean);
                deviceTaskWapperBean.setExecutorReqBean(taskReqBean);

                DeviceBean device = TuyaUser.getDeviceInstance().getDev(taskBean.getDevId());
                if (device != null) {
                    taskBean.setDevId(taskBean.getDevId());
                    if (!device.getIsOnline()) {
                        taskBean.setStatus(mContext.getString(R.string.ty_smart_scene_device_offline));
                    }
                    taskBean.setIconUrl(device.getIconUrl());
                }
                sceneDeviceTaskWapperBeen.add(deviceTaskWapperBean);
            }
        }
        return sceneDeviceTaskWapperBeen;
    }

    @Override
    protected SceneReqBean createSceneBean() {
        // The context must be an Activity whose intent carries the scene JSON under scene_data;
        // any other Context fails at this cast.
        String data = ((Activity) mContext).getIntent().getStringExtra("scene_data");
        L.d("SceneEditModel", data);
        return JSONObject.parseObject(data, SceneReqBean.class);
    }
}
