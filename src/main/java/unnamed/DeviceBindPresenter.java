/*
 * Drives device activation for the bind screens through a model chosen by the view's type: a plain
 * bind view gets a single-device model, an IMultiECBindView a multi-device one. startConfig()
 * fetches a token and starts the activator. The model then reports find, bind, active, device-list
 * and error events to this presenter's handler, which moves the view between its connect, success
 * and failure pages. Only the single-device flow ticks a progress bar once a second.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.addDevice.DeviceBindActivity;
import com.syteno.stencil.bean.DevConfigFacadeBean;
import com.syteno.stencil.model.ISuccessCallback;
import com.syteno.stencil.model.addDevice.IECBindView;
import com.syteno.stencil.view.IMultiECBindView;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaActivator;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.utils.DialogUtil;

import java.util.List;

/**
 * Activation of the bind screens: the token, then the config in EZ or AP mode, or for several
 * devices at once when the view is an IMultiECBindView; each step reaches the view.
 */
public class DeviceBindPresenter extends BasePresenter {
    /**
     * Shares mHandler with the model's message codes, so its value must differ from all of them.
     */
    private static final int MSG_PROGRESS = 206;
    /** seconds the activation may take, as the model gives the activator */
    private static final int TIMEOUT = 100;
    private final Activity mActivity;
    private final IECBindView mView;
    private final DeviceBindModel mModel;
    /**
     * Fixed by the view's type at construction; it picks the model and decides which pages and
     * casts are used later.
     */
    private final boolean mMulti;
    /**
     * Seconds counted by the progress ticks.
     */
    private int mSeconds;
    /**
     * Size of the last device list the multi-device model reported; the error case reads it.
     */
    private int mDevices;

    public DeviceBindPresenter(Activity activity, IECBindView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mMulti = view instanceof IMultiECBindView;
        mModel = mMulti ? new MultiEZDeviceBindModel(activity, mHandler) : new DeviceBindModel(activity, mHandler);
    }

    public void startConfig() {
        mView.showConnectPage();
        // With no network, the failure page replaces the main page and no token is requested.
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            mView.hideMainPage();
            mView.showNetWorkFailurePage();
            return;
        }
        if (!mMulti) {
            mView.hideSubPage();
        }
        // The token callback picks the mode: multi-device when the view asks for it, AP when the
        // intent's EXTRA_AP is true, EZ otherwise, since EXTRA_AP defaults to false.
        TuyaActivator.getInstance().getActivatorToken(new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                Intent intent = mActivity.getIntent();
                String ssid = intent.getStringExtra(DeviceBindActivity.EXTRA_SSID);
                String password = intent.getStringExtra(DeviceBindActivity.EXTRA_PASSWORD);
                if (mMulti) {
                    ((MultiEZDeviceBindModel) mModel).createMultiActivator(ssid, password, token);
                } else if (intent.getBooleanExtra(DeviceBindActivity.EXTRA_AP, false)) {
                    mModel.createAPActivator(ssid, password, token);
                } else {
                    mModel.createEZActivator(ssid, password, token);
                }
                // Started only once the activator for the chosen mode exists.
                mModel.startActivator();
                if (!mMulti) {
                    mView.showSubPage();
                    // The first tick; each tick schedules the next, so the bar moves only in the
                    // single-device flow.
                    mHandler.sendEmptyMessage(MSG_PROGRESS);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                ToastUtil.showToast(mActivity, errorMsg);
                mView.hideMainPage();
                mView.showFailurePage();
            }
        });
    }

    /**
     * Asks for a device's new name; the cloud renames it, then the callback gets the name.
     */
    public void renameDevice(final DevConfigFacadeBean bean, final ISuccessCallback callback) {
        DialogUtil.showInputDialog(mActivity, mActivity.getString(R.string.rename_device), null, bean.getName(), false,
                new DialogUtil.SimpleInputDialogInterface() {
                    @Override
                    public void a(DialogInterface dialog) {
                    }

                    @Override
                    public void a(DialogInterface dialog, final String input) {
                        // Only a successful rename hands the new name to the callback; an error
                        // just shows a toast.
                        new TuyaDevice(bean.getDevId()).renameDevice(input, new IControlCallback() {
                            @Override
                            public void onSuccess() {
                                callback.onSuccess(input);
                            }

                            @Override
                            public void onError(String code, String error) {
                                ToastUtil.showToast(mActivity, error);
                            }
                        });
                    }
                });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PROGRESS:
                // Example: after 50 ticks the bar shows 50 (50 * 100 / 100); from tick 99 on it
                // stays at 99, leaving 100 for activation.
                mSeconds++;
                mView.setConnectProgress(Math.min(99f, mSeconds * 100f / TIMEOUT), TIMEOUT);
                // Keeps ticking every second until MSG_ACTIVE or MSG_ERROR removes the pending
                // tick.
                mHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
                return true;
            case DeviceBindModel.MSG_FIND:
                mView.showDeviceFindTip((String) ((Result) msg.obj).getObj());
                return true;
            case DeviceBindModel.MSG_BIND:
                mView.showBindDeviceSuccessTip();
                return true;
            case DeviceBindModel.MSG_ACTIVE:
                GwDevResp device = (GwDevResp) ((Result) msg.obj).getObj();
                // The tick is removed before the bar is set to 100, or a queued tick could pull it
                // back to 99.
                mHandler.removeMessages(MSG_PROGRESS);
                mView.setConnectProgress(100f, TIMEOUT);
                mView.showBindDeviceSuccessFinalTip();
                mView.hideMainPage();
                mView.setAddDeviceName(device.getName());
                mView.showSuccessPage();
                mView.showConfigSuccessTip();
                // The caller gets result code 1012 and the activated device's gateway id under
                // "extra_device_id".
                mActivity.setResult(1012, new Intent().putExtra("extra_device_id", device.getGwId()));
                return true;
            case DeviceBindModel.MSG_DEVICES:
                List<DeviceBean> devices = (List<DeviceBean>) ((Result) msg.obj).getObj();
                // The count is kept so that a later error can still end in success.
                mDevices = devices.size();
                ((IMultiECBindView) mView).updateDevList(DefaultSsidChecker.toFacadeBeans(devices));
                return true;
            case DeviceBindModel.MSG_ERROR:
                mHandler.removeMessages(MSG_PROGRESS);
                if (mMulti) {
                    ((IMultiECBindView) mView).hideProgressBar();
                }
                // Several devices: the search ends with the devices it found.
                if (mMulti && mDevices > 0) {
                    mView.showSuccessPage();
                    mView.showConfigSuccessTip();
                } else {
                    // A single device, or a multi search that found none, ends on the failure
                    // page.
                    mView.hideMainPage();
                    mView.showFailurePage();
                }
                return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.onDestroy();
    }
}
