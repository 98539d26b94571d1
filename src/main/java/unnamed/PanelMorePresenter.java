/*
 * Runs the more-menu screen of a device panel. The launching intent names the device, group,
 * current name and menu type, and PanelMoreModel builds the view's rows from the type and name.
 * Row clicks either open other screens or start a rename, whose success updates mName and rebuilds
 * the rows. Remove, reset and dismiss each ask for confirmation, then share mExitCallback, which
 * closes the screen with RESULT_OK. mName changes only here, so onBackPressed is how a new name
 * leaves this screen.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.TuyaGroup;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.utils.DialogUtil;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.firmware.FirmwareUpgradeActivity;
import com.syteno.stencil.activity.group.GroupDeviceListActivity;
import com.syteno.stencil.activity.panel.DevInfoActivity;
import com.syteno.stencil.activity.personalCenter.shared.SelectSharedMemberAddActivity;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.view.panel.IPanelMoreView;

/**
 * The panel's "more" menu of a device or a group: its rows, renaming, removing, resetting and
 * dismissing. When the device or group is gone the screen returns RESULT_OK, so the panel closes;
 * back returns RESULT_CANCELED with the current name under "extra_panel_name".
 */
public class PanelMorePresenter extends BasePresenter {
    private final Activity mActivity;
    private final IPanelMoreView mView;
    private final PanelMoreModel mModel;
    /**
     * Null when the intent has no extra_panel_dev_id.
     */
    private final String mDevId;
    /**
     * 0 when absent; a positive value makes rename and its dialog title act on the group.
     */
    private final long mGroupId;
    /** the menu the panel asks for: PanelMoreModel.MENU_DEVICE, MENU_DEVICE_WITH_GROUP or MENU_GROUP */
    private final int mMenuType;
    private final TuyaDevice mDevice;
    private final ITuyaGroup mGroup;
    /**
     * The only mutable state: it starts from the intent, changes after a successful rename, and is
     * returned on back.
     */
    private String mName;

    /**
     * The device or group is gone: back to the panel, which closes.
     */
    private final IControlCallback mExitCallback = new IControlCallback() {
        @Override
        public void onSuccess() {
            mView.exit(Activity.RESULT_OK, null);
        }

        @Override
        public void onError(String code, String error) {
            // A failure leaves the screen open with the error text; this callback is shared by
            // remove, reset and dismiss.
            ToastUtil.showToast(mActivity, error);
        }
    };

    public PanelMorePresenter(Activity activity, IPanelMoreView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mModel = new PanelMoreModel(activity);
        Intent intent = activity.getIntent();
        mDevId = intent.getStringExtra("extra_panel_dev_id");
        mName = intent.getStringExtra("extra_panel_name");
        mGroupId = intent.getLongExtra("extra_group_id", 0);
        mMenuType = intent.getIntExtra("extra_panel_more_panel", PanelMoreModel.MENU_DEVICE);
        // Both handles are made whatever the menu type; which one is used depends on the action
        // and on mGroupId.
        mDevice = new TuyaDevice(mDevId);
        mGroup = TuyaGroup.newGroupInstance(mGroupId);
        updateMenu();
    }

    private void updateMenu() {
        // Rebuilt from mName, so the rows show the current name after a rename.
        mView.updateItemList(mModel.getMenuList(mMenuType, mName));
    }

    public void onItemClick(IMenuBean menuBean) {
        // Tags hold resource ids as decimal text; a tag that isn't a number throws
        // NumberFormatException, and unknown ids do nothing.
        switch (Integer.parseInt(menuBean.getTag())) {
            case R.id.action_rename:
            case R.id.action_group_rename:
                rename();
                break;
            case R.id.action_share:
                Intent intent = new Intent(mActivity, SelectSharedMemberAddActivity.class);
                // Shares this device alone: one device id and an empty group id array.
                intent.putExtra("intent_devids", new String[]{mDevId});
                intent.putExtra("intent_groupids", new long[0]);
                intent.putExtra(SelectSharedMemberAddActivity.INTENT_SELECT_ADD, true);
                ActivityNavigator.startActivity(mActivity, intent, 0, false);
                break;
            case R.id.action_dev_info:
                DevInfoActivity.gotoDevInfoActivity(mActivity, mDevId);
                break;
            case R.id.action_add_group:
                GroupDeviceListActivity.startCreate(mActivity, mDevId);
                break;
            case R.id.action_edit_group:
                GroupDeviceListActivity.startEdit(mActivity, mGroupId);
                break;
            case R.id.action_feedback:
                DeviceBean device = TuyaSmartDevice.getInstance().getDev(mDevId);
                // A device missing from the local cache sends a null product id.
                DeviceHelper.openFeedback(mActivity, device == null ? null : device.getProductId());
                break;
            case R.id.action_check_update:
                FirmwareUpgradeActivity.start(mActivity, mDevId);
                break;
        }
    }

    private void rename() {
        // Example: mGroupId 5 gives the group rename title and renames the group; 0 renames the
        // device.
        String title = mActivity.getString(mGroupId > 0 ? R.string.group_rename : R.string.rename_device);
        // The dialog is prefilled with the current name; cancelling does nothing.
        DialogUtil.showInputDialog(mActivity, title, null, mName, false, new DialogUtil.SimpleInputDialogInterface() {
            @Override
            public void a(DialogInterface dialog) {
            }

            @Override
            public void a(DialogInterface dialog, final String input) {
                IControlCallback callback = new IControlCallback() {
                    @Override
                    public void onSuccess() {
                        // Updated only after the server accepts, so a failed rename keeps the old
                        // name and rows.
                        mName = input;
                        updateMenu();
                    }

                    @Override
                    public void onError(String code, String error) {
                        ToastUtil.showToast(mActivity, error);
                    }
                };
                if (mGroupId > 0) {
                    mGroup.renameGroup(input, callback);
                } else {
                    mDevice.renameDevice(input, callback);
                }
            }
        });
    }

    public void removeDevice() {
        confirm(R.string.device_confirm_remove, new Runnable() {
            @Override
            public void run() {
                mDevice.removeDevice(mExitCallback);
            }
        });
    }

    public void resetDevice() {
        confirm(R.string.reset_device_confirm, new Runnable() {
            @Override
            public void run() {
                mDevice.resetFactory(mExitCallback);
            }
        });
    }

    public void dismissGroup() {
        confirm(R.string.group_dismiss_dialog_title, new Runnable() {
            @Override
            public void run() {
                mGroup.dismissGroup(mExitCallback);
            }
        });
    }

    private void confirm(int message, final Runnable action) {
        // DialogUtil.b shows the yes/no prompt; the action runs only on the positive button.
        DialogUtil.b(mActivity, mActivity.getString(message), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    action.run();
                }
            }
        });
    }

    public void onBackPressed() {
        Intent data = new Intent();
        // mName is the latest accepted rename, or the intent's name if none succeeded.
        data.putExtra("extra_panel_name", mName);
        mView.exit(Activity.RESULT_CANCELED, data);
    }
}
