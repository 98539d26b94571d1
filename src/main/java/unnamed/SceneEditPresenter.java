/*
 * Keeps the edit state of one scene in a model chosen by whether the intent carries scene data: an
 * edit model for an existing scene, a create model otherwise. The view mirrors the model's task
 * and condition wrappers and is redrawn after every change. Adding or editing a task and adding a
 * condition go through SceneFuncListActivity for a result, and onActivityResult turns the returned
 * JSON into wrappers for the model. Save, update and delete answers reach handleMessage, which
 * closes the screen or shows the error.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.scene.SceneFuncListActivity;
import com.syteno.stencil.bean.ConditionReqBean;
import com.syteno.stencil.bean.SceneDeviceConditionBean;
import com.syteno.stencil.bean.SceneDeviceConditionWapperBean;
import com.syteno.stencil.bean.SceneDeviceTaskBean;
import com.syteno.stencil.bean.SceneDeviceTaskWapperBean;
import com.syteno.stencil.bean.SceneReqBean;
import com.syteno.stencil.bean.SceneTaskReqBean;
import com.syteno.stencil.model.scene.IBaseSceneModel;
import com.syteno.stencil.view.scene.ISceneEditView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.utils.DialogUtil;

import java.util.UUID;

/**
 * Scene editor: a new scene, or the one given as JSON in "scene_data". Actions and the condition
 * come back from the pickers; save, update and delete go to the cloud, and the screen closes with
 * RESULT_OK once one succeeded.
 */
public class SceneEditPresenter extends BasePresenter {
    public static final String EXTRA_SCENE_DATA = "scene_data";
    /**
     * Request codes that tell onActivityResult which picker answered; adding and editing a task
     * use the same picker but differ in id handling and in add versus replace.
     */
    private static final int REQUEST_ADD_TASK = 1;
    private static final int REQUEST_EDIT_TASK = 2;
    private static final int REQUEST_CONDITION = 3;
    private final Activity mActivity;
    private final ISceneEditView mView;
    private final IBaseSceneModel mModel;
    /**
     * Fixed at construction; it picks the model, the delete menu and update versus submit in save.
     */
    private final boolean mIsEdit;

    public SceneEditPresenter(Activity activity, ISceneEditView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mIsEdit = activity.getIntent().hasExtra(EXTRA_SCENE_DATA);
        // Both model types share one interface, so apart from save and the delete menu the class
        // never branches on the mode.
        mModel = mIsEdit ? new SceneEditModel(activity, mHandler) : new SceneCreateModel(activity, mHandler);
        mView.setSceneName(mModel.getSceneName());
        if (mIsEdit) {
            mView.showDeleteMenu();
        }
        updateView();
    }

    private void updateView() {
        mView.updateTasks(mModel.getTaskWrappers());
        mView.updateConditions(mModel.getConditionWrappers());
    }

    /**
     * Every picker starts from this intent; the mode tells SceneFuncPresenter whether to pick an
     * action or a condition.
     */
    private Intent pickerIntent(int mode) {
        return new Intent(mActivity, SceneFuncListActivity.class).putExtra(SceneFuncPresenter.EXTRA_MODE, mode);
    }

    public void addTask() {
        mActivity.startActivityForResult(pickerIntent(SceneFuncPresenter.MODE_TASK), REQUEST_ADD_TASK);
    }

    public void editTask(SceneDeviceTaskWapperBean task) {
        // The task's request bean goes along as JSON, so the picker opens straight on that
        // device's functions with the current values.
        mActivity.startActivityForResult(pickerIntent(SceneFuncPresenter.MODE_TASK)
                .putExtra(SceneFuncPresenter.EXTRA_TASK, JSON.toJSONString(task.getExecutorReqBean())), REQUEST_EDIT_TASK);
    }

    public void removeTask(SceneDeviceTaskWapperBean task) {
        mModel.removeTask(task);
        updateView();
    }

    public void addCondition() {
        mActivity.startActivityForResult(pickerIntent(SceneFuncPresenter.MODE_CONDITION), REQUEST_CONDITION);
    }

    public void removeCondition(SceneDeviceConditionWapperBean condition) {
        mModel.removeCondition(condition);
        updateView();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the scene unchanged and the view is not redrawn.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Conditions are always added here; there is no replace path for a condition.
        if (requestCode == REQUEST_CONDITION) {
            ConditionReqBean condition = JSON.parseObject(data.getStringExtra(SceneFuncPresenter.EXTRA_CONDITION), ConditionReqBean.class);
            // The display bean takes the id, name and readable expression from the request bean,
            // so the list row and the saved condition come from the same data.
            SceneDeviceConditionBean conditionBean = new SceneDeviceConditionBean();
            conditionBean.setDevId(condition.getEntityId());
            conditionBean.setTitle(condition.getEntityName());
            conditionBean.setSubTitle(condition.getExprDisplay());
            SceneDeviceConditionWapperBean wrapper = new SceneDeviceConditionWapperBean();
            wrapper.setDeviceTaskBean(conditionBean);
            wrapper.setConditionReqBean(condition);
            mModel.addCondition(wrapper);
        } else {
            // Both task request codes land here; for an edit, the bean keeps the id the picker
            // copied from the edited task, and the display bean's task id is set from it.
            SceneTaskReqBean task = JSON.parseObject(data.getStringExtra(SceneFuncPresenter.EXTRA_TASK), SceneTaskReqBean.class);
            if (requestCode == REQUEST_ADD_TASK) {
                // The id tells the new task apart until the save, which sends it without one.
                task.setId(UUID.randomUUID().toString());
            }
            SceneDeviceTaskBean taskBean = new SceneDeviceTaskBean();
            taskBean.setDevId(task.getEntityId());
            taskBean.setTitle(task.getEntityName());
            taskBean.setSubTitle(task.getActionDisplay());
            taskBean.setTaskId(task.getId());
            SceneDeviceTaskWapperBean wrapper = new SceneDeviceTaskWapperBean();
            wrapper.setDeviceTaskBean(taskBean);
            wrapper.setExecutorReqBean(task);
            // A new task is appended, while an edited one goes to replaceTask.
            if (requestCode == REQUEST_ADD_TASK) {
                mModel.addTask(wrapper);
            } else {
                mModel.replaceTask(wrapper);
            }
        }
        // One redraw covers every branch above.
        updateView();
    }

    public void save(String name) {
        mView.showLoading();
        // An existing scene is updated by the model, which gets only the new name from here; a new
        // scene is built from the model's tasks and conditions and submitted.
        if (mIsEdit) {
            mModel.updateSceneWithName(name);
        } else {
            SceneReqBean scene = new SceneReqBean();
            scene.setName(name);
            scene.setActions(mModel.buildSceneTasks());
            scene.setConditions(mModel.buildSceneConditions());
            mModel.submitScene(scene);
        }
    }

    public void delete() {
        // The scene is removed only after the positive button, and loading stays shown until
        // handleMessage gets the answer.
        DialogUtil.b(mActivity, mActivity.getString(R.string.scene_delete_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mView.showLoading();
                    mModel.removeScene();
                }
            }
        });
    }

    /**
     * Leaving the editor: changes are dropped only after the user agrees.
     */
    public void back(String name) {
        // Finishes at once only when the model reports no changes and the name field still matches
        // the model's name, so a changed name alone is enough to ask first; name must not be null.
        if (!mModel.isModified() && name.equals(mModel.getSceneName())) {
            mActivity.finish();
            return;
        }
        DialogUtil.b(mActivity, mActivity.getString(R.string.scene_discard_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mActivity.finish();
                }
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // These three codes end the screen with RESULT_OK, which makes ScenePresenter read its
            // list again; the next three keep the screen open and show the Result's error.
            case 1102:
            case 1104:
            case 1106:
                mView.hideLoading();
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
                return true;
            case 1103:
            case 1105:
            case 1107:
                mView.hideLoading();
                mView.showToast(((Result) msg.obj).getError());
                return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is released after the base presenter's own cleanup.
        mModel.onDestroy();
    }
}
