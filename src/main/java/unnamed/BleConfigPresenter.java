/*
 * Drives Bluetooth device pairing for a screen: it starts scans, hands a chosen device to
 * BLEPresenter for configuration, and turns the configuration callbacks into dialogs. The
 * BLELinkManager callbacks post 1016 on success or 1017 on failure to mHandler, and handleMessage
 * does the view and dialog work from there. Codes 1013 and 1015 on the same handler refresh the
 * list from the model. On success the pending device is added to the model and the user may open
 * its control panel, which exits the screen with result 1012. The constructor registers on the SDK
 * event bus, so onDestroy must run to unregister and hand the listener back to BLEPresenter.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.tuya.ble.BLELinkManager;
import com.tuya.ble.BLEPresenter;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.utils.DialogUtil;
import com.syteno.stencil.R;
import com.syteno.stencil.event.EventSender;
import com.syteno.stencil.event.PageCloseEvent;
import com.syteno.stencil.event.type.PageCloseEventModel;
import com.syteno.stencil.model.addDevice.IBLEModel;
import com.syteno.stencil.view.IBLEConfigView;

import unnamed.blescan.BleDeviceModel;

public   class BleConfigPresenter extends BasePresenter implements PageCloseEvent {

    private IBLEConfigView view;
    private IBLEModel model;
    private Activity activity;
    /**
     * Set by the success callback and read later by onConfigSuccess and the device-panel button,
     * so they always describe the last configured device.
     */
    private String deviceName = null;
    private String deviceId = null;
    /**
     * Device from the latest startConfig call. onConfigSuccess adds it to the model, so a second
     * startConfig before success replaces it.
     */
    private BleDeviceBean pendingDevice = null;

    public BleConfigPresenter(Activity context, IBLEConfigView view) {
        super(context);
        this.view = view;
        // The model gets mHandler, so its messages arrive in handleMessage below.
        model = new BleDeviceModel(context, mHandler);
        activity = context;
        TuyaSdk.getEventBus().register(this);
    }

    public void startScan() {
        // Scanning starts only when BLEPresenter.a(activity, 1234) returns true; otherwise the
        // call does nothing.
        if (BLEPresenter.a(activity, 1234)) {
            model.startScan();
        }
    }

    public void startConfig(BleDeviceBean bean) {
        // Loading is shown first. Both the success and the failure path call loadFinish to end it.
        view.loadStart();
        configBle(bean);
    }

    private void configBle(BleDeviceBean bean) {
        pendingDevice = bean;
        BLEPresenter.a().a(bean, mConfigListener);
    }

    /**
     * True while a failure dialog is open, so repeated failure callbacks show at most one dialog.
     * It is cleared when that dialog is dismissed.
     */
    private boolean dialogShown = false;

    BLELinkManager.OnBLEConfigListener mConfigListener = new BLELinkManager.OnBLEConfigListener() {
        @Override
        public void a(String id, String name) {
            // Stores the id and name before posting 1016 so onConfigSuccess works on this device.
            // Posting moves the UI work onto the handler's thread.
            deviceId = id;
            deviceName = name;
            TuyaSmartDevice.getInstance().addGw(deviceId);
            mHandler.sendEmptyMessage(1016);
        }

        @Override
        public void a(String uuid, String name, String tipsId) {
            // Both failure callbacks post 1017 carrying only the device name, which the failure
            // dialog shows.
            mHandler.sendMessage(MessageHelper.obtainMessageWithObj(1017, name));
        }

        @Override
        public void a(String uuid, String name, String errorCode, String errorMsg) {
            Log.d("huohuo", "mConfigListener errorCode " + errorCode + " errorMsg:" + errorMsg);
            mHandler.sendMessage(MessageHelper.obtainMessageWithObj(1017, name));
        }
    };

    @Override
    public boolean handleMessage(Message msg) {
        // Returns true for the codes handled here; any other code goes to the base presenter.
        switch (msg.what) {
            case 1013:
            case 1015:
                view.updateList(model.getDeviceList());
                break;
            case 1016: {
                onConfigSuccess();
                break;
            }
            case 1017: {
                String name = (String) msg.obj;
                showConfigFailure(name);
                break;
            }
            default:
                return super.handleMessage(msg);
        }
        return true;
    }

    private void onConfigSuccess() {
        // Adds pendingDevice first, then refreshes the list from the model so the new device
        // appears before the dialog opens.
        model.addDevice(pendingDevice);
        view.updateList(model.getDeviceList());
        view.loadFinish();
        BLEPresenter.a().a(false);
        DialogUtil.createDialog(activity, activity.getString(R.string.bluetooth_on_ok),
                StringFormatUtil.format(
                        activity.getString(R.string.bluetooth_on_ok_ex), deviceName),
                activity.getString(R.string.bluetooth_on_viewdevices),
                activity.getString(R.string.bluetooth_on_add),
                "",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // Only the positive button acts; the negative and neutral buttons
                                // do nothing here.
                                openDevicePanel(deviceId);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                            case DialogInterface.BUTTON_NEUTRAL:
                                break;
                        }
                    }
                }).show();

    }

    private void showConfigFailure(String name) {
        if (!dialogShown) {
            dialogShown = true;
            view.loadFinish();

            AlertDialog dlg = DialogUtil.createDialog(activity, activity.getString(R.string.bluetooth_on_failure),
                    StringFormatUtil.format(
                            activity.getString(R.string.bluetooth_on_failure_ex),
                            name),
                    activity.getString(R.string.confirm),
                    activity.getString(R.string.ty_cancel),
                    "",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    break;
                                case DialogInterface.BUTTON_NEUTRAL:
                                    break;
                            }
                        }
                    });
            // Dismissal by any route clears the flag, so the next failure can show a dialog again.
            dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    dialogShown = false;
                }
            });
            dlg.show();
        }
    }

    /**
     * Sends the panel-opened event, then exits the screen with code 1012 and the device id under
     * extra_device_id for the caller to read.
     */
    private void openDevicePanel(final String devId) {
        EventSender.sendDevControlPanelOpenedEvent(devId);
        Intent intent = new Intent();
        intent.putExtra("extra_device_id", devId);
        view.exit(1012, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TuyaSdk.getEventBus().unregister(this);
        BLEPresenter.a().a(mConfigListener);
        BLEPresenter.a().a(true);
    }

    @Override
    public void onEvent(PageCloseEventModel event) {
        // Any page-close event finishes this activity.
        activity.finish();
    }
}
