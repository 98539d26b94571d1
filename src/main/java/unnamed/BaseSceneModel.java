/*
 * Holds an editable scene draft: a SceneReqBean plus task and condition wrapper lists, all
 * supplied by subclasses through three factory methods. It sends the draft to the server through
 * SceneBusiness. Every add, remove or replace call sets the modified flag that isModified reports.
 * updateSceneWithName rebuilds the task and condition request lists, writes them and the name into
 * the scene bean, then calls updateScene. submitScene sends a bean the caller builds, and
 * removeScene deletes by the scene bean's id. Results arrive only as handler messages: 1102/1103
 * for submit, 1106/1107 for update and 1104/1105 for delete.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.ConditionReqBean;
import com.syteno.stencil.bean.SceneDeviceConditionWapperBean;
import com.syteno.stencil.bean.SceneDeviceTaskWapperBean;
import com.syteno.stencil.bean.SceneReqBean;
import com.syteno.stencil.bean.SceneTaskReqBean;
import com.syteno.stencil.model.scene.IBaseSceneModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSceneModel extends BaseModel implements IBaseSceneModel {

    /**
     * Built once by createSceneBean. updateSceneWithName fills and sends it, and removeScene reads
     * its id.
     */
    protected SceneReqBean sceneBean;
    /**
     * Set to true by each edit method and by updateSceneWithName and never reset here, so once
     * true it stays true for this model.
     */
    private boolean modified = false;
    private SceneBusiness requestModel;
    private List<SceneDeviceTaskWapperBean> taskWrappers;
    private List<SceneDeviceConditionWapperBean> conditionWrappers;

    public BaseSceneModel(Context context, SafeHandler mHandler) {
        // The factory methods run inside this constructor, before any subclass constructor body,
        // so their implementations cannot rely on fields that body sets. The scene bean is created
        // first, then the task list, then the condition list.
        super(context, mHandler);
        this.sceneBean = createSceneBean();
        this.requestModel = new SceneBusiness();
        this.taskWrappers = createTaskWrappers();
        this.conditionWrappers = createConditionWrappers();
    }

    @Override
    public List<SceneDeviceTaskWapperBean> getTaskWrappers() {
        return taskWrappers;
    }

    @Override
    public void replaceTask(SceneDeviceTaskWapperBean taskWapperBean) {
        modified = true;
        int i = 0;
        SceneDeviceTaskWapperBean wrapper;
        for (int len = taskWrappers.size(); i < len; i++) {
            wrapper = taskWrappers.get(i);
            // Matching uses TextUtils.equals on the executor bean ids, so two null ids also match.
            // Only the first match is replaced. If none matches, the list is unchanged but
            // modified is still set.
            if (TextUtils.equals(taskWapperBean.getExecutorReqBean().getId(), wrapper.getExecutorReqBean().getId())) {
                taskWrappers.set(i, taskWapperBean);
                break;
            }
        }
    }

    @Override
    public void removeTask(SceneDeviceTaskWapperBean taskWapperBean) {
        modified = true;
        // List.remove(Object) drops the first element equal by equals. A wrapper not in the list
        // changes nothing but still marks the draft modified.
        taskWrappers.remove(taskWapperBean);
    }

    @Override
    public void addTask(SceneDeviceTaskWapperBean taskWapperBean) {
        modified = true;
        this.taskWrappers.add(taskWapperBean);
    }

    @Override
    public void removeScene() {
        // Deletes by sceneBean's id. The result is cast to Boolean, but both callbacks ignore it
        // and only forward the response with 1104 on success or 1105 on failure.
        this.requestModel.deleteScene(sceneBean.getId(), new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object result, String requestId) {
                onSaveError(businessResponse, (Boolean) result, requestId);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object result, String requestId) {
                onSaveSuccess(businessResponse, (Boolean) result, requestId);
            }

            public void onSaveError(BusinessResponse businessResponse, Boolean aBoolean, String requestId) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(1105, businessResponse));
            }

            public void onSaveSuccess(BusinessResponse businessResponse, Boolean aBoolean, String requestId) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(1104, businessResponse));
            }
        });
    }

    @Override
    public String getSceneName() {
        // Returns an empty string instead of null when the bean has no name.
        return sceneBean.getName() == null ? "" : sceneBean.getName();
    }

    @Override
    public void submitScene(SceneReqBean sceneReqBean) {
        // Sends the bean passed in, not sceneBean, and does not touch the modified flag. Success
        // posts 1102 with no payload, and failure posts 1103 with the response.
        this.requestModel.saveScene(sceneReqBean, new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object result, String requestId) {
                onSceneError(businessResponse, (SceneReqBean) result, requestId);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object result, String requestId) {
                onSceneSuccess(businessResponse, (SceneReqBean) result, requestId);
            }

            public void onSceneError(BusinessResponse businessResponse, SceneReqBean sceneReqBean, String requestId) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(1103, businessResponse));
            }

            public void onSceneSuccess(BusinessResponse businessResponse, SceneReqBean sceneReqBean, String requestId) {
                mHandler.sendEmptyMessage(1102);
            }
        });
    }

    @Override
    public void updateSceneWithName(String name) {
        modified = true;
        sceneBean.setName(name);
        // The name and both rebuilt lists must be written into sceneBean before updateScene sends
        // it. Reordering these steps would send stale actions or conditions.
        sceneBean.setActions(buildSceneTasks());
        sceneBean.setConditions(buildSceneConditions());
        requestModel.updateScene(sceneBean, new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object result, String requestId) {
                onSceneError(businessResponse, (SceneReqBean) result, requestId);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object result, String requestId) {
                onSceneSuccess(businessResponse, (SceneReqBean) result, requestId);
            }

            public void onSceneError(BusinessResponse businessResponse, SceneReqBean sceneReqBean, String requestId) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(1107, businessResponse));
            }

            public void onSceneSuccess(BusinessResponse businessResponse, SceneReqBean sceneReqBean, String requestId) {
                mHandler.sendEmptyMessage(1106);
            }
        });
    }

    @Override
    public List<SceneTaskReqBean> buildSceneTasks() {
        List<SceneTaskReqBean> sceneTaskReqBeen = new ArrayList<>();
        SceneTaskReqBean executorReqBean;
        for (SceneDeviceTaskWapperBean wapperBean : taskWrappers) {
            // Each executor bean is copied by a fastjson round trip: it is serialised to a JSON
            // string and parsed back into a new SceneTaskReqBean. Changes to the returned list
            // therefore do not reach the wrappers.
            executorReqBean = JSON.parseObject(JSON.toJSONString(wapperBean.getExecutorReqBean()), SceneTaskReqBean.class);
            // Every task is sent with a null id. The id is cleared on a copy, so the wrapper
            // keeps its bean's id.
            executorReqBean.setId(null);
            sceneTaskReqBeen.add(executorReqBean);
        }
        return sceneTaskReqBeen;
    }

    @Override
    public void removeCondition(SceneDeviceConditionWapperBean conditionWapperBean) {
        modified = true;
        conditionWrappers.remove(conditionWapperBean);
    }

    @Override
    public void replaceCondition(SceneDeviceConditionWapperBean conditionWapperBean) {
        modified = true;
        // The condition list holds at most this one entry afterwards: whatever it held before is
        // cleared and only the given wrapper is stored.
        conditionWrappers.clear();
        conditionWrappers.add(conditionWapperBean);
    }

    @Override
    public void addCondition(SceneDeviceConditionWapperBean conditionWapperBean) {
        modified = true;
        // Also clears before adding, so addCondition ends with exactly the same list as
        // replaceCondition: a single wrapper.
        conditionWrappers.clear();
        conditionWrappers.add(conditionWapperBean);
    }

    @Override
    public List<ConditionReqBean> buildSceneConditions() {
        List<ConditionReqBean> conditionReqBeanArrayList = new ArrayList<>();
        ConditionReqBean conditionReqBean;
        for (SceneDeviceConditionWapperBean wapperBean : conditionWrappers) {
            // Uses the same JSON copy as buildSceneTasks and clears the id, so each condition is
            // sent with a null id while the wrapper's own bean keeps its id.
            conditionReqBean = JSON.parseObject(JSON.toJSONString(wapperBean.getConditionReqBean()), ConditionReqBean.class);
            conditionReqBean.setId(null);
            conditionReqBeanArrayList.add(conditionReqBean);
        }
        return conditionReqBeanArrayList;
    }

    @Override
    public List<SceneDeviceConditionWapperBean> getConditionWrappers() {
        return conditionWrappers;
    }

    @Override
    public boolean isModified() {
        return modified;
    }

    @Override
    public void onDestroy() {
        this.requestModel.onDestroy();
    }

    /**
     * Each factory is called once from the constructor. The returned lists become the live lists
     * that add, remove, set and clear mutate, so they must be mutable.
     */
    protected abstract List<SceneDeviceConditionWapperBean> createConditionWrappers();

    protected abstract List<SceneDeviceTaskWapperBean> createTaskWrappers();

    protected abstract SceneReqBean createSceneBean();
}
