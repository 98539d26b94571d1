/*
 * Loads the actions a device offers for a scene task and keeps them as wrappers that the caller
 * reads and edits. Both request methods ask SceneBusiness for the device's actions. On success,
 * the callback wraps each ActRespBean, replaces the whole cached list and posts message 1201 to
 * the handler. On failure, it posts 1202 with the response. The task variant also copies choices
 * already stored in the task's executor property map onto the matching wrappers. findActionById
 * and updateActionChoice only search that cached list, so they find nothing until a load has
 * succeeded.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.ActRespBean;
import com.syteno.stencil.bean.ActionBeanWrapper;
import com.syteno.stencil.bean.SceneTaskReqBean;
import com.syteno.stencil.model.scene.IActionListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActionListModel extends BaseModel implements IActionListModel {

    /**
     * onDestroy hands its teardown to this one SceneBusiness instance, which serves both request
     * methods.
     */
    private SceneBusiness requestModel = new SceneBusiness();
    /**
     * Holds the result of the last successful load. The same list object lives as long as the
     * model and is refilled in place, so a reference from getActionWrappers sees later loads.
     */
    private List<ActionBeanWrapper> actionWrappers = new ArrayList<>();

    public ActionListModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void onDestroy() {
        this.requestModel.onDestroy();
    }

    @Override
    public void requestActionList(String devId) {
        // The listener gets the result as Object and casts it to ArrayList<ActRespBean>. A null
        // result passes the cast, and convertActions turns it into an empty list.
        requestModel.queryActions(devId, new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object result, String requestId) {
                onActionsError(businessResponse, (ArrayList<ActRespBean>) result, requestId);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object result, String requestId) {
                onActionsLoaded(businessResponse, (ArrayList<ActRespBean>) result, requestId);
            }

            public void onActionsLoaded(BusinessResponse businessResponse, ArrayList<ActRespBean> actBeen, String requestId) {
                List<ActionBeanWrapper> actionWrappList = convertActions(actBeen);
                // Clearing before addAll makes each load replace the cache rather than append to
                // it. A reply with no actions empties the cache and still sends 1201.
                actionWrappers.clear();
                actionWrappers.addAll(actionWrappList);
                mHandler.sendEmptyMessage(1201);
            }

            public void onActionsError(BusinessResponse businessResponse, ArrayList<ActRespBean> actBeen, String requestId) {
                // A failed load leaves the previous cache untouched and only forwards the response
                // inside message 1202.
                mHandler.sendMessage(MessageHelper.obtainResultMessage(1202, businessResponse));
            }
        });
    }

    @Override
    public void requestActionListWithTask(String devId, final SceneTaskReqBean data) {
        requestModel.queryActions(devId, new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object result, String requestId) {
                onActionsError(businessResponse, (ArrayList<ActRespBean>) result, requestId);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object result, String requestId) {
                onActionsLoaded(businessResponse, (ArrayList<ActRespBean>) result, requestId);
            }

            public void onActionsLoaded(BusinessResponse businessResponse, ArrayList<ActRespBean> actBeen, String requestId) {
                // Same flow as requestActionList, except that choices saved in data are restored
                // on the new wrappers before they replace the cache.
                List<ActionBeanWrapper> actionWrappList = convertActionsWithChoose(actBeen, data);
                actionWrappers.clear();
                actionWrappers.addAll(actionWrappList);
                mHandler.sendEmptyMessage(1201);
            }

            public void onActionsError(BusinessResponse businessResponse, ArrayList<ActRespBean> actBeen, String requestId) {
                mHandler.sendMessage(MessageHelper.obtainResultMessage(1202, businessResponse));
            }
        });
    }

    /**
     * Produces one wrapper per bean, in server order. A null list gives an empty list, never null.
     */
    private static List<ActionBeanWrapper> convertActions(ArrayList<ActRespBean> actBeen) {
        List<ActionBeanWrapper> actionBeanWrappers = new ArrayList<>();
        if (actBeen != null) {
            for (ActRespBean bean : actBeen) {
                actionBeanWrappers.add(new ActionBeanWrapper(bean));
            }
        }
        return actionBeanWrappers;
    }

    private static List<ActionBeanWrapper> convertActionsWithChoose(ArrayList<ActRespBean> actBeen, SceneTaskReqBean data) {
        List<ActionBeanWrapper> actionBeanWrappers = new ArrayList<>();
        if (actBeen != null) {
            ActionBeanWrapper wapper;
            Object choose;
            Map<String,Object> executorProperty = data.getExecutorProperty();
            for (ActRespBean bean : actBeen) {
                wapper = new ActionBeanWrapper(bean);
                // The executor property map is keyed by data-point id as a string, so getDpId is
                // turned into a String first. For example, dpId 3 is looked up under "3". A
                // missing key or a null value leaves the wrapper's choice as its constructor set
                // it.
                choose = executorProperty.get(String.valueOf(bean.getDpId()));
                if (choose != null) {
                    wapper.setChooseKey(choose);
                }
                actionBeanWrappers.add(wapper);
            }
        }
        return actionBeanWrappers;
    }

    @Override
    public List<ActionBeanWrapper> getActionWrappers() {
        return actionWrappers;
    }

    @Override
    public ActionBeanWrapper findActionById(int key) {
        ActionBeanWrapper beanWrapper = null;
        for (ActionBeanWrapper wrapper : actionWrappers) {
            if (key == wrapper.getId()) {
                beanWrapper = wrapper;
                break;
            }
        }
        return beanWrapper;
    }

    @Override
    public boolean updateActionChoice(ActionBeanWrapper beanWrapper) {
        boolean result = false;
        for (ActionBeanWrapper wrapper : actionWrappers) {
            if (beanWrapper.getId() == wrapper.getId()) {
                wrapper.setChooseKey(beanWrapper.getChooseKey());
                result = true;
                break;
            }
        }
        return result;
    }
}
