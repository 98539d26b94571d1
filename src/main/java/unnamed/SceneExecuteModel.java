/*
 * Tracks the progress of running a scene. The constructor registers on the SDK event bus, and
 * getTaskWrappers lazily builds one wrapper per action. A device data-point update marks matching
 * wrappers as done and posts message 909 with the wrapper's index, while checkTimeout flags online
 * wrappers that are still pending. onDestroy must be called to unregister from the bus.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.event.DpUpdateEvent;
import com.tuya.smart.android.device.event.DpUpdateEventModel;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.stencil.bean.SceneReqBean;
import com.syteno.stencil.bean.SceneTaskExecuteWrapper;
import com.syteno.stencil.bean.SceneTaskReqBean;
import com.syteno.stencil.model.scene.ISceneExecuteModel;

import java.util.ArrayList;
import java.util.List;

public class SceneExecuteModel extends BaseModel implements DpUpdateEvent, ISceneExecuteModel {

    private SceneReqBean scene;
    private List<SceneTaskExecuteWrapper> taskWrappers;

    public SceneExecuteModel(Context context, SafeHandler mHandler, SceneReqBean bean) {
        super(context, mHandler);

        scene = bean;
        taskWrappers = new ArrayList<>();
        // Registration happens at construction, so events can arrive before getTaskWrappers runs;
        // until then the list is empty and they match nothing.
        TuyaSmartSdk.getEventBus().register(this);
    }

    @Override
    public List<SceneTaskExecuteWrapper> getTaskWrappers() {
        // The list is built only while it is empty, so wrappers and their success flags persist
        // across calls. A scene without actions is rebuilt to an empty list on every call.
        if (taskWrappers.isEmpty()) {
            List<SceneTaskReqBean> actList = scene.getActions();
            if (actList != null) {
                for (SceneTaskReqBean taskBean : actList) {
                    SceneTaskExecuteWrapper wrapper = new SceneTaskExecuteWrapper(taskBean);
                    wrapper.setExecuteSuccess(false);

                    DeviceBean devBean = TuyaUser.getDeviceInstance().getDev(wrapper.getEntityId());
                    if (devBean != null) {
                        wrapper.setDevIconUrl(devBean.getIconUrl());
                        wrapper.setOnline(devBean.getIsOnline());
                    } else {
                        // Devices no longer in the local list get an empty icon URL and keep the
                        // wrapper's default online flag.
                        wrapper.setDevIconUrl("");
                    }
                    taskWrappers.add(wrapper);
                }
            }
        }

        return taskWrappers;
    }

    @Override
    public void onEventMainThread(DpUpdateEventModel dpUpdateEventModel) {
        for (SceneTaskExecuteWrapper executeWrapper : taskWrappers) {
            // A wrapper counts as executed when an update comes from its device and includes one
            // of its action's data points. The index sent is the wrapper's position in
            // taskWrappers.
            if (executeWrapper.getEntityId().equals(dpUpdateEventModel.getDevId())
                    && executeWrapper.isActionsContain(dpUpdateEventModel.getDp())) {
                executeWrapper.setExecuteSuccess(true);
                mHandler.sendMessage(MessageHelper.obtainMessageWithArg(909, taskWrappers.indexOf(executeWrapper)));
            }
        }
    }

    @Override
    public boolean checkTimeout() {
        boolean needUpdateView = false;

        if (taskWrappers != null) {
            for (SceneTaskExecuteWrapper wrapper : taskWrappers) {

                DeviceBean devBean = TuyaUser.getDeviceInstance().getDev(wrapper.getEntityId());
                if (devBean != null) {
                    // Only online devices whose task is still pending are marked as timed out;
                    // offline or removed devices are never flagged. The return value tells whether
                    // any wrapper was flagged during this call.
                    if (devBean.getIsOnline() && !wrapper.isExecuteSuccess()) {
                        needUpdateView = true;
                        wrapper.setTimeOut(true);
                    }
                }

            }
        }

        return needUpdateView;
    }

    @Override
    public String getSceneName() {
        return scene.getName();
    }

    @Override
    public void onDestroy() {
        TuyaSmartSdk.getEventBus().unregister(this);
    }
}
