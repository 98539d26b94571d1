/*
 * Builds a checkable list of the user's own devices for one group. The group is either an existing
 * one named by the id extra or a new one seeded from a single device id extra. The list is
 * computed once in the constructor; clicks toggle entries in place and redraw the view, and save
 * collects the checked ones. An existing group gets its member list replaced; otherwise the user
 * is asked for a name and a group is created. Both paths share the callback that closes the
 * screen.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaGroup;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;
import com.tuya.smart.utils.DialogUtil;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.group.GroupDeviceListActivity;
import com.syteno.stencil.view.group.IGroupDeviceListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creates a group from a device, or edits a group's devices: the user's own devices of the
 * members' product, the members chosen.
 */
public class GroupDeviceListPresenter extends BasePresenter {
    private final Activity mActivity;
    private final IGroupDeviceListView mView;
    private final long mGroupId;
    /**
     * Built once; positions passed to onItemClick index this list.
     */
    private final List<GroupDeviceBean> mDevices = new ArrayList<>();

    private final IControlCallback mSaveCallback = new IControlCallback() {
        @Override
        public void onSuccess() {
            mView.finishActivity();
        }

        @Override
        public void onError(String code, String error) {
            ToastUtil.showToast(mActivity, error);
        }
    };

    public GroupDeviceListPresenter(Activity activity, IGroupDeviceListView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        // 0 when the extra is absent, which later means create rather than edit.
        mGroupId = activity.getIntent().getLongExtra(GroupDeviceListActivity.EXTRA_GROUP_ID, 0);
        GroupBean group = TuyaUser.getDeviceInstance().getGroupBean(mGroupId);
        // With no stored group, the device the screen was opened from is the only member.
        List<String> members = group == null ? Collections.singletonList(activity.getIntent().getStringExtra(GroupDeviceListActivity.EXTRA_DEV_ID))
                : group.getDevIds();
        // The first member's product filters the list; with no members or an unknown first device,
        // every own device is offered.
        DeviceBean first = members.isEmpty() ? null : TuyaUser.getDeviceInstance().getDev(members.get(0));
        for (DeviceBean device : TuyaUser.getDeviceInstance().getDevList()) {
            // Example: members A and B of product P; own devices A, B, C of P and D of Q; shared E
            // of P. The list is A checked, B checked, C unchecked.
            if (!device.getIsShare() && (first == null || first.getProductId().equals(device.getProductId()))) {
                mDevices.add(new GroupDeviceBean(device, members.contains(device.getDevId())));
            }
        }
        mView.updateDeviceList(mDevices);
    }

    /**
     * Chooses the device or leaves it out; an unavailable device can't be chosen.
     */
    public void onItemClick(int position) {
        GroupDeviceBean device = mDevices.get(position);
        // Only checking is blocked; an unavailable device already chosen can still be unchecked.
        if (!device.isChecked() && GroupDeviceHelper.isDeviceUnavailable(device.getDeviceBean())) {
            ToastUtil.showToast(mActivity, R.string.title_device_offline);
            return;
        }
        device.setChecked(!device.isChecked());
        mView.updateDeviceList(mDevices);
    }

    public void save() {
        final List<String> devIds = new ArrayList<>();
        for (GroupDeviceBean device : mDevices) {
            if (device.isChecked()) {
                devIds.add(device.getDeviceBean().getDevId());
            }
        }
        // A positive id edits the existing group with the full new member list.
        if (mGroupId > 0) {
            TuyaGroup.newGroupInstance(mGroupId).updateDeviceList(devIds, mSaveCallback);
            return;
        }
        DialogUtil.showInputDialog(mActivity, mActivity.getString(R.string.group_create), null, null, false,
                new DialogUtil.SimpleInputDialogInterface() {
                    @Override
                    public void a(DialogInterface dialog) {
                    }

                    @Override
                    public void a(DialogInterface dialog, String input) {
                        // devIds was collected before the dialog opened, so later clicks don't
                        // change what is created.
                        TuyaGroup.getGroupInstance().createGroup(input, devIds, mSaveCallback);
                    }
                });
    }
}
