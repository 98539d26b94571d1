/*
 * Loads the conditions a device's product supports and caches them as ConditionBeanWrapper
 * objects. The device is looked up by id in TuyaUser's device instance, and its product id goes to
 * SceneBusiness.queryConditionActions. On success, the cached list is replaced and
 * resultSuccess(2, null) is called. On failure, resultError(1, ...) receives the response's error
 * code and message. requestConditionsWithData also restores the operator and value held in an
 * existing ConditionReqBean expression. Subclasses reuse the protected request model, list and
 * convertConditions.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.stencil.bean.ConditionActionRespBean;
import com.syteno.stencil.bean.ConditionBeanWrapper;
import com.syteno.stencil.bean.ConditionReqBean;
import com.syteno.stencil.model.scene.IConditionListModel;

import java.util.ArrayList;
import java.util.List;

public class ConditionListModelBase extends BaseModel implements IConditionListModel {
    /**
     * Protected so that subclasses can issue their own condition queries and fill the same cache.
     */
    protected SceneBusiness requestModel;
    /**
     * Created once in the constructor and refilled in place, so the list returned by
     * getConditionBeanWrappers stays current.
     */
    protected List<ConditionBeanWrapper> conditionWrappers;

    public ConditionListModelBase(Context context, SafeHandler mHandler) {
        super(context, mHandler);
        this.requestModel = new SceneBusiness();
        this.conditionWrappers = new ArrayList<>();
    }

    @Override
    public void requestConditions(String devId) {
        DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(devId);
        // If the device is not found, no request is made and neither resultSuccess nor resultError
        // is called, so the caller receives no reply at all.
        if (deviceBean != null) {
            requestModel.queryConditionActions(deviceBean.getProductId(), new Business.ResultListener() {
                @Override
                public void onFailure(BusinessResponse businessResponse, Object result, String requestId) {
                    onLoadError(businessResponse, (ArrayList<ConditionActionRespBean>) result, requestId);
                }

                @Override
                public void onSuccess(BusinessResponse businessResponse, Object result, String requestId) {
                    onLoadSuccess(businessResponse, (ArrayList<ConditionActionRespBean>) result, requestId);
                }

                public void onLoadError(BusinessResponse businessResponse, ArrayList<ConditionActionRespBean> conditionActionRespBeen, String requestId) {
                    // On failure the cache keeps whatever it held before.
                    resultError(1, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }

                public void onLoadSuccess(BusinessResponse businessResponse, ArrayList<ConditionActionRespBean> conditionActionRespBeen, String requestId) {
                    List<ConditionBeanWrapper> actionWrappList = convertConditions(conditionActionRespBeen);
                    // Clear followed by addAll replaces the content but keeps the list object that
                    // callers may already hold.
                    conditionWrappers.clear();
                    conditionWrappers.addAll(actionWrappList);
                    resultSuccess(2, null);
                }
            });
        }
    }

    @Override
    public ConditionBeanWrapper findConditionById(long key) {
        ConditionBeanWrapper beanWrapper = null;
        if (conditionWrappers != null) {
            for (ConditionBeanWrapper wrapper : conditionWrappers) {
                if (key == wrapper.getId()) {
                    beanWrapper = wrapper;
                    break;
                }
            }
        }
        return beanWrapper;
    }

    @Override
    public List<ConditionBeanWrapper> getConditionBeanWrappers() {
        return conditionWrappers;
    }

    @Override
    public boolean selectCondition(ConditionBeanWrapper beanWrapper) {
        // Narrows the cache to the chosen wrapper alone, dropping every other loaded condition,
        // and always returns true. A later findConditionById can only find this wrapper.
        conditionWrappers.clear();
        conditionWrappers.add(beanWrapper);
        return true;
    }

    @Override
    public void requestConditionsWithData(String mDevId, final ConditionReqBean mTaskDataCache) {
        DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(mDevId);
        if (deviceBean != null) {
            requestModel.queryConditionActions(deviceBean.getProductId(), new Business.ResultListener() {
                @Override
                public void onFailure(BusinessResponse businessResponse, Object result, String requestId) {
                    onLoadError(businessResponse, (ArrayList<ConditionActionRespBean>) result, requestId);
                }

                @Override
                public void onSuccess(BusinessResponse businessResponse, Object result, String requestId) {
                    onLoadSuccess(businessResponse, (ArrayList<ConditionActionRespBean>) result, requestId);
                }

                public void onLoadError(BusinessResponse businessResponse, ArrayList<ConditionActionRespBean> conditionActionRespBeen, String requestId) {
                    resultError(1, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }

                public void onLoadSuccess(BusinessResponse businessResponse, ArrayList<ConditionActionRespBean> conditionActionRespBeen, String requestId) {
                    List<ConditionBeanWrapper> actionWrappList = convertConditionsWithData(conditionActionRespBeen, mTaskDataCache);
                    conditionWrappers.clear();
                    conditionWrappers.addAll(actionWrappList);
                    resultSuccess(2, null);
                }
            });
        }
    }

    /**
     * Produces one wrapper per bean, in server order. A null list gives an empty list.
     */
    protected static List<ConditionBeanWrapper> convertConditions(ArrayList<ConditionActionRespBean> actBeen) {
        List<ConditionBeanWrapper> actionBeanWrappers = new ArrayList<>();
        if (actBeen != null) {
            for (ConditionActionRespBean bean : actBeen) {
                actionBeanWrappers.add(new ConditionBeanWrapper(bean));
            }
        }
        return actionBeanWrappers;
    }

    private static List<ConditionBeanWrapper> convertConditionsWithData(ArrayList<ConditionActionRespBean> actBeen, ConditionReqBean data) {
        List<ConditionBeanWrapper> actionBeanWrappers = new ArrayList<>();
        if (actBeen != null) {
            ConditionBeanWrapper wapper;
            for (ConditionActionRespBean bean : actBeen) {
                wapper = new ConditionBeanWrapper(bean);
                String dpId;
                // Each expression entry is read as a list of operand, operator and value. The
                // operand has "$dp" stripped and is compared with the bean id as text. For
                // example, the entry ["$dp1", "<", 20] matches the bean with id 1 and sets
                // operator "<" and choose key 20. Only the first matching entry is used, and beans
                // with no match keep the wrapper's defaults. data, its expression list and each
                // entry's three elements must be present.
                for (List<Object> objects : data.getExpr()) {
                    dpId = String.valueOf(objects.get(0)).replace("$dp", "");
                    if (TextUtils.equals(String.valueOf(bean.getId()), dpId)) {
                        wapper.setChoosedOperator(String.valueOf(objects.get(1)));
                        wapper.setChooseKey(objects.get(2));
                        break;
                    }
                }
                actionBeanWrappers.add(wapper);
            }
        }
        return actionBeanWrappers;
    }

    @Override
    public void onDestroy() {
        // Tears down the request model shared with subclasses.
        this.requestModel.onDestroy();
    }
}
