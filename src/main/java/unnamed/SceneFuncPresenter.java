/*
 * Runs a picker screen as a small state machine over one list view. In task mode the steps are
 * device, then its functions, then a value for each function until save. In condition mode the
 * list starts with the environment conditions and the devices, then one function, then one value;
 * an environment condition then also asks PlaceChooseActivity for a city. The row clicked is told
 * apart by the class of its key, and mDevId, mDevName and mFunction carry earlier choices into
 * later steps. Model answers arrive as handler messages that redraw the current step, and the
 * result goes back as JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.scene.PlaceChooseActivity;
import com.syteno.stencil.bean.ActionBeanWrapper;
import com.syteno.stencil.bean.ConditionBeanWrapper;
import com.syteno.stencil.bean.ConditionReqBean;
import com.syteno.stencil.bean.OperateBean;
import com.syteno.stencil.bean.PlaceFacadeBean;
import com.syteno.stencil.bean.SceneDevBean;
import com.syteno.stencil.bean.SceneTaskReqBean;
import com.syteno.stencil.model.scene.ISceneDeviceListModel;
import com.syteno.stencil.view.scene.IFuncListView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks a scene action (a device, then a value for each of its functions) or a scene condition
 * (an environment value at a place, or one value of a device's function). Each row's key is what
 * it stands for: a device, a function, or a value.
 */
public class SceneFuncPresenter extends BasePresenter {
    public static final String EXTRA_MODE = "func_mode";
    /**
     * MODE_TASK is also what an intent without a mode gets.
     */
    public static final int MODE_TASK = 0;
    public static final int MODE_CONDITION = 1;
    public static final String EXTRA_TASK = "task_data";
    public static final String EXTRA_CONDITION = "condition_data";
    private static final int REQUEST_PLACE = 1;
    private final Activity mActivity;
    private final IFuncListView mView;
    /**
     * Chosen once; only the matching one of mActionModel and mConditionModel is created, and the
     * other stays null.
     */
    private final boolean mIsTask;
    private final ISceneDeviceListModel mDeviceModel;
    private ActionListModel mActionModel;
    private SceneConditionListModel mConditionModel;
    /** the task being changed; null for a new one */
    private SceneTaskReqBean mTask;
    /** the chosen device; null for an environment condition */
    private String mDevId;
    private String mDevName;
    /**
     * The function row being set: an ActionBeanWrapper in task mode and a ConditionBeanWrapper in
     * condition mode; later steps cast it back.
     */
    private Object mFunction;
    /**
     * The value row chosen for a condition, whose title goes into the readable expression.
     */
    private OperateBean mChoice;

    public SceneFuncPresenter(Activity activity, IFuncListView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mIsTask = activity.getIntent().getIntExtra(EXTRA_MODE, MODE_TASK) == MODE_TASK;
        if (mIsTask) {
            mDeviceModel = new SceneTaskDeviceModel(activity, mHandler);
            mActionModel = new ActionListModel(activity, mHandler);
        } else {
            mDeviceModel = new SceneConditionDeviceModel(activity, mHandler);
            mConditionModel = new SceneConditionListModel(activity, mHandler);
        }
        // With a task in the intent the device step is skipped, and the action list is asked for
        // that device with the task's values.
        String task = activity.getIntent().getStringExtra(EXTRA_TASK);
        if (task != null) {
            mTask = JSON.parseObject(task, SceneTaskReqBean.class);
            mDevId = mTask.getEntityId();
            mDevName = mTask.getEntityName();
            mActionModel.requestActionListWithTask(mDevId, mTask);
        } else {
            mView.setBarTitle(activity.getString(R.string.scene_choose_device));
            // showDevices draws whatever the models hold so far, so it can run after each of these
            // answers.
            mDeviceModel.loadDevices();
            if (!mIsTask) {
                mConditionModel.loadActions();
            }
        }
    }

    /**
     * The environment conditions (for a condition) and the devices.
     */
    private void showDevices() {
        List<OperateBean> items = new ArrayList<>();
        // Environment conditions come first in the list, and only in condition mode.
        if (!mIsTask) {
            for (ConditionBeanWrapper condition : mConditionModel.getConditionBeanWrappers()) {
                items.add(new OperateBean(condition.getName(), condition));
            }
        }
        for (SceneDevBean device : mDeviceModel.getDevices()) {
            items.add(new OperateBean(device.getName(), device));
        }
        mView.updateList(items);
    }

    /**
     * The chosen device's functions; an action's show the value chosen for them.
     */
    private void showFunctions() {
        List<OperateBean> items = new ArrayList<>();
        if (mIsTask) {
            for (ActionBeanWrapper action : mActionModel.getActionWrappers()) {
                String choice = action.getChooseTitle();
                // A function with a chosen value shows as name and value, e.g. a chosen title "On"
                // for "Switch" gives "Switch: On".
                items.add(new OperateBean(choice == null ? action.getName() : action.getName() + ": " + choice, action));
            }
            // The finish menu is shown from this step on.
            mView.showFinishMenu();
        } else {
            for (ConditionBeanWrapper condition : mConditionModel.getConditionBeanWrappers()) {
                items.add(new OperateBean(condition.getName(), condition));
            }
        }
        mView.setBarTitle(mDevName);
        mView.updateList(items);
    }

    public void onItemClick(OperateBean item) {
        // The key's class decides the step: a device, a function wrapper, or otherwise a value row
        // of the current function.
        Object row = item.getKey();
        if (row instanceof SceneDevBean) {
            mDevId = ((SceneDevBean) row).getDevId();
            mDevName = ((SceneDevBean) row).getName();
            // Picking a device asks for its functions; handleMessage draws them through
            // showFunctions when the answer arrives.
            if (mIsTask) {
                mActionModel.requestActionList(mDevId);
            } else {
                mConditionModel.requestConditions(mDevId);
            }
        } else if (row instanceof ActionBeanWrapper) {
            mFunction = row;
            mView.setBarTitle(((ActionBeanWrapper) row).getName());
            mView.updateList(((ActionBeanWrapper) row).getValues());
        } else if (row instanceof ConditionBeanWrapper) {
            mFunction = row;
            mView.setBarTitle(((ConditionBeanWrapper) row).getName());
            mView.updateList(((ConditionBeanWrapper) row).getValues());
        } else if (mIsTask) {
            ((ActionBeanWrapper) mFunction).setChooseKey(item.getKey());
            // A value for an action only marks it on the function and goes back to the function
            // list; nothing is returned until save.
            showFunctions();
        } else {
            // A condition takes exactly one value: its operator and key are stored on the
            // function, which the model also records as selected.
            ConditionBeanWrapper condition = (ConditionBeanWrapper) mFunction;
            condition.setChoosedOperator(item.getOperator());
            condition.setChooseKey(item.getKey());
            mConditionModel.selectCondition(condition);
            mChoice = item;
            // A device condition finishes now with the device as its entity; an environment
            // condition first needs a place and finishes from onActivityResult.
            if (mDevId != null) {
                condition.setEntityId(mDevId);
                condition.setEntityName(mDevName);
                finishWithCondition();
            } else {
                mActivity.startActivityForResult(new Intent(mActivity, PlaceChooseActivity.class), REQUEST_PLACE);
            }
        }
    }

    /**
     * The action: the chosen value of each function of the device.
     */
    public void save() {
        // LinkedHashMap keeps the functions in list order, so the map and the display text match
        // row for row.
        Map<String, Object> property = new LinkedHashMap<>();
        StringBuilder display = new StringBuilder();
        for (ActionBeanWrapper action : mActionModel.getActionWrappers()) {
            if (action.getChooseKey() != null) {
                property.put(String.valueOf(action.getId()), action.getChooseKey());
                // Entries are joined with commas, e.g. two chosen functions give "Switch: On,
                // Mode: Eco".
                display.append(display.length() == 0 ? "" : ", ").append(action.getName()).append(": ").append(action.getChooseTitle());
            }
        }
        // A task with no chosen value is refused with a toast, and the screen stays open.
        if (property.isEmpty()) {
            mView.showToast(mActivity.getString(R.string.scene_choose_action));
            return;
        }
        SceneTaskReqBean task = new SceneTaskReqBean();
        // An edited task keeps its id; a new one goes out without one, and SceneEditPresenter then
        // gives it a random one.
        task.setId(mTask == null ? null : mTask.getId());
        task.setEntityId(mDevId);
        task.setEntityName(mDevName);
        task.setExecutorProperty(property);
        task.setActionDisplay(display.toString());
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_TASK, JSON.toJSONString(task)));
        mActivity.finish();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled place picker leaves this screen on the value step, and nothing is returned.
        if (requestCode == REQUEST_PLACE && resultCode == Activity.RESULT_OK) {
            PlaceFacadeBean place = JSON.parseObject(data.getStringExtra(PlaceChoosePresenter.EXTRA_PLACE), PlaceFacadeBean.class);
            ((ConditionBeanWrapper) mFunction).setEntityId(String.valueOf(place.getCityId()));
            ((ConditionBeanWrapper) mFunction).setEntityName(place.getCity());
            // The city id, as text, is now the condition's entity id and the city name its entity
            // name.
            finishWithCondition();
        }
    }

    private void finishWithCondition() {
        // Builds one expression of three parts (subject, operator and value), wrapped in a
        // single-item list.
        ConditionBeanWrapper condition = (ConditionBeanWrapper) mFunction;
        ConditionReqBean bean = new ConditionReqBean();
        bean.setEntityId(condition.getEntityId());
        bean.setEntityName(condition.getEntityName());
        // A device's dp is "$dp<id>", an environment value "$<sub id>", as the models read them.
        String subject = mDevId != null ? "$dp" + condition.getId() : "$" + condition.getEntitySubId();
        // For example, a device function with id 1, operator "==" and key true gives [["$dp1",
        // "==", true]].
        bean.setExpr(Collections.singletonList(Arrays.<Object>asList(subject, condition.getChoosedOperator(), condition.getChooseKey())));
        // The readable form is the function name and the chosen value's title, e.g. "Switch: On".
        bean.setExprDisplay(condition.getName() + ": " + mChoice.getTitle());
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_CONDITION, JSON.toJSONString(bean)));
        mActivity.finish();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // These codes only redraw a step from what the models now hold; the error codes below
            // carry a Result whose error is shown.
            case 909:
                showDevices();
                return true;
            case 1201:
                showFunctions();
                return true;
            case 2:
                // The environment conditions before a device is chosen, its own after.
                if (mDevId == null) {
                    showDevices();
                } else {
                    showFunctions();
                }
                return true;
            case 1:
            case 910:
            case 1202:
                mView.showToast(((Result) msg.obj).getError());
                return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDeviceModel.onDestroy();
        // Only the model of the current mode was created, so only that one is released.
        if (mIsTask) {
            mActionModel.onDestroy();
        } else {
            mConditionModel.onDestroy();
        }
    }
}
