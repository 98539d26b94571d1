/*
 * Variant of ConditionListModelBase that loads condition actions without a device, through the
 * SceneBusiness query that takes only a listener. It fills the inherited cache and reports success
 * and failure with the same codes as the base. loadActions wraps the results unchanged.
 * loadActionsFor also restores an existing condition's entity id, entity name, operator and value
 * onto each wrapper whose entity sub id matches an expression operand.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.ConditionActionRespBean;
import com.syteno.stencil.bean.ConditionBeanWrapper;
import com.syteno.stencil.bean.ConditionReqBean;
import com.syteno.stencil.model.scene.IConditionListModel;

import java.util.ArrayList;
import java.util.List;

public class SceneConditionListModel extends ConditionListModelBase implements IConditionListModel {

    public SceneConditionListModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    /**
     * Mirrors requestConditions but needs no device lookup, so the request is issued even when no
     * device is known.
     */
    public void loadActions() {
        requestModel.queryConditionActions(new Business.ResultListener() {

            @Override
            public void onFailure(BusinessResponse businessResponse, Object result, String apiName) {
                onLoadError(businessResponse, (ArrayList<ConditionActionRespBean>) result, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object result, String apiName) {
                onLoadSuccess(businessResponse, (ArrayList<ConditionActionRespBean>) result, apiName);
            }

            public void onLoadError(BusinessResponse businessResponse, ArrayList<ConditionActionRespBean> conditionActionRespBeen, String apiName) {
                resultError(1, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
            }

            public void onLoadSuccess(BusinessResponse businessResponse, ArrayList<ConditionActionRespBean> conditionActionRespBeen, String apiName) {
                List<ConditionBeanWrapper> actionWrappList = convertConditions(conditionActionRespBeen);
                // Clear followed by addAll replaces the inherited cache in place, as the base
                // class does.
                conditionWrappers.clear();
                conditionWrappers.addAll(actionWrappList);
                resultSuccess(2, null);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * condition is final so that the callback can read it when the reply arrives.
     */
    public void loadActionsFor(final ConditionReqBean condition) {
        requestModel.queryConditionActions(new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object result, String apiName) {
                onLoadError(businessResponse, (ArrayList<ConditionActionRespBean>) result, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object result, String apiName) {
                onLoadSuccess(businessResponse, (ArrayList<ConditionActionRespBean>) result, apiName);
            }

            public void onLoadError(BusinessResponse businessResponse, ArrayList<ConditionActionRespBean> conditionActionRespBeen, String apiName) {
                resultError(1, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
            }

            public void onLoadSuccess(BusinessResponse businessResponse, ArrayList<ConditionActionRespBean> conditionActionRespBeen, String apiName) {
                List<ConditionBeanWrapper> actionWrappList = convertEntityConditions(conditionActionRespBeen, condition);
                conditionWrappers.clear();
                conditionWrappers.addAll(actionWrappList);
                resultSuccess(2, null);
            }
        });
    }

    private static List<ConditionBeanWrapper> convertEntityConditions(ArrayList<ConditionActionRespBean> actBeen, ConditionReqBean data) {
        List<ConditionBeanWrapper> actionBeanWrappers = new ArrayList<>();
        if (actBeen != null) {
            ConditionBeanWrapper wapper;
            String sub;
            for (ConditionActionRespBean bean : actBeen) {
                wapper = new ConditionBeanWrapper(bean);
                for (List<Object> objects : data.getExpr()) {
                    // Every "$" is stripped here, not just "$dp", and the rest is compared with
                    // the bean's entity sub id as text. For example, operand "$7" matches a bean
                    // whose entity sub id is 7.
                    sub = String.valueOf(objects.get(0)).replace("$", "");
                    if (!TextUtils.equals(String.valueOf(bean.getEntitySubId()), sub)) {
                        continue;
                    }
                    // Entity id and name come from the condition as a whole, not from the entry,
                    // so every bean that matches gets the same values.
                    wapper.setEntityId(data.getEntityId());
                    wapper.setEntityName(data.getEntityName());
                    wapper.setChoosedOperator(String.valueOf(objects.get(1)));
                    wapper.setChooseKey(objects.get(2));
                    break;
                }
                // Beans with no matching entry are still added, keeping their constructor
                // defaults.
                actionBeanWrappers.add(wapper);
            }
        }
        return actionBeanWrappers;
    }
}
