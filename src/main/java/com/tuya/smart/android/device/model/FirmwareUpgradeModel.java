/*
 * Runs firmware upgrade requests for one gateway id and device id through a GwBusiness instance.
 * The constructor looks up the gateway and, if it is found, decides once whether to use the newer
 * or the older request path by checking its bv against GWConfig.BV. getUpgradeInfo and upgradeNow
 * branch on that choice, while upgradeGWNow always uses the gateway upgrade call. Listener results
 * are relayed to the caller's callback, and onDestroy cancels pending requests.
 */
package com.tuya.smart.android.device.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.api.IHardwareUpdateAction;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.device.business.GwBusiness;
import com.tuya.smart.android.device.config.GWConfig;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

public class FirmwareUpgradeModel extends BaseModel implements IFirmwareUpgradeModel{

    private String mGwId;
    private String mDevId;
    private GwBusiness mGwBusiness;


    /**
     * The ids are stored as given with no null check, and each GwBusiness call below receives them
     * unchanged.
     */
    public FirmwareUpgradeModel(Context context, SafeHandler handler, String gwId, String devId) {
        super(context, handler);
        mGwId = gwId;
        mDevId = devId;
        mGwBusiness = new GwBusiness();

        // If no gateway is known under mGwId, mIsNewVersion keeps its default of true, so the
        // newer endpoints are used.
        GwWrapperBean gw = TuyaSmartDevice.getInstance().getGw(mGwId);
        if (gw!=null){
            // Field initializers, including mIsNewVersion = true at its declaration, run after
            // super() and before this body, so this assignment is not overwritten afterwards.
            mIsNewVersion = TuyaUtil.checkBvVersion(gw.getGwBean().getBv(), GWConfig.BV);
        }

    }

    @Override
    public void onDestroy() {
        // Cancels every request this model's GwBusiness started, so calls still in flight when the
        // model is torn down are abandoned.
        if (mGwBusiness != null){
            mGwBusiness.cancelAll();
        }
    }

    /**
     * When true, the newer endpoints getUpgradeInfo2 and confirmDeviceUpgrade are used; when
     * false, getUpgradeInfo and confirmUpgrade are used. It is only set in the constructor, so the
     * path is fixed for the model's lifetime.
     */
    private boolean mIsNewVersion = true;

    @Override
    public void getUpgradeInfo(final IHardwareUpdateInfo callback) {
        // Unlike the upgrade methods, this does not null-check callback, so the caller must pass a
        // non-null callback or the result delivery throws a NullPointerException.
        if (mIsNewVersion){
            mGwBusiness.getUpgradeInfo2(mGwId, mDevId, new Business.ResultListener<HardwareUpgradeBean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, HardwareUpgradeBean bizResult, String apiName) {
                    // Only the error code and message are forwarded; bizResult and apiName are
                    // dropped.
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, HardwareUpgradeBean bizResult, String apiName) {
                    callback.onSuccess(bizResult);
                }
            });
        } else {
            mGwBusiness.getUpgradeInfo(mGwId, mDevId, new Business.ResultListener<UpgradeInfoBean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, UpgradeInfoBean bizResult, String apiName) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, UpgradeInfoBean bizResult, String apiName) {
                    // The older path returns an UpgradeInfoBean, which is wrapped in a
                    // HardwareUpgradeBean so both branches hand the caller the same type.
                    callback.onSuccess(new HardwareUpgradeBean(bizResult));
                }
            });
        }

    }

    @Override
    public void upgradeNow(final IHardwareUpdateAction callback) {
        // Uses the same new-or-old choice as getUpgradeInfo. The Boolean result is ignored, so
        // success only means the upgrade command was accepted.
        if (mIsNewVersion){
            mGwBusiness.confirmDeviceUpgrade(mGwId, mDevId, new Business.ResultListener<Boolean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                    // A null callback is allowed here; the outcome is then silently discarded.
                    if (callback != null){
                        callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                    if (callback != null){
                        callback.sendUpgradeCommandSuccess();
                    }
                }
            });
        } else {
            mGwBusiness.confirmUpgrade(mGwId, mDevId, new Business.ResultListener<Boolean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                    if (callback != null){
                        callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                    if (callback != null){
                        callback.sendUpgradeCommandSuccess();
                    }
                }
            });
        }
    }

    @Override
    public void upgradeGWNow(final IHardwareUpdateAction callback) {
        // Sends only the gateway id, so mDevId and mIsNewVersion have no effect on this call.
        mGwBusiness.confirmGWUpgrade(mGwId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null){
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null){
                    callback.sendUpgradeCommandSuccess();
                }
            }
        });
    }
}
