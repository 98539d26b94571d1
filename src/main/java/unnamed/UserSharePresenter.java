/*
 * Fills the share-info screen for one user the signed-in user shares devices with, and renames
 * that user. Both calls show a loading dialog, pass userId from ShareUserInfoPresenter to the
 * SDK's share service, and dismiss the dialog in both callbacks before they update the view or
 * show the SDK's error text as a toast. Device records from the SDK are copied into facade beans,
 * so the view gets its own list type.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.share.ShareDevsFacadeBean;
import com.syteno.stencil.view.shared.IShareUserInfoView;
import com.tuya.smart.sdk.TuyaDeviceShare;
import com.tuya.smart.sdk.api.IGetUserShareInfoCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DevShareBean;
import com.tuya.smart.sdk.bean.UserShareInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Share info for a user this user shares devices with.
 */
public class UserSharePresenter extends ShareUserInfoPresenter {
    public UserSharePresenter(Context context, IShareUserInfoView view) {
        super(context, view);
    }

    @Override
    public void getShareInfo() {
        ProgressDialogHelper.showMessageRes(context, R.string.loading);
        // The callback runs later, so the loading dialog stays up until one of its two branches
        // dismisses it; context, view and userId come from the parent presenter.
        TuyaDeviceShare.getInstance().getUserShareInfo(userId, new IGetUserShareInfoCallback() {
            @Override
            public void onSuccess(UserShareInfoBean shareInfoBean) {
                ProgressDialogHelper.dismiss();
                List<ShareDevsFacadeBean> devices = new ArrayList<>();
                for (DevShareBean bean : shareInfoBean.getDevices()) {
                    ShareDevsFacadeBean device = new ShareDevsFacadeBean();
                    device.setId(bean.getId());
                    // Every row of this list has its switch hidden, so shared devices are shown
                    // without a toggle.
                    device.setShowSwitchButton(false);
                    device.setIconUrl(bean.getIconUrl());
                    device.setName(bean.getName());
                    devices.add(device);
                }
                // The user's name and mobile number go to the view together with the converted
                // list; an empty device list still updates the name and number.
                view.updateShareInfo(shareInfoBean.getName(), shareInfoBean.getMobile(), devices);
            }

            @Override
            public void onError(String code, String error) {
                ProgressDialogHelper.dismiss();
                ToastUtil.showToast(context, error);
            }
        });
    }

    @Override
    protected void renameShareUser(final TextView textView, final String content) {
        ProgressDialogHelper.showMessageRes(context, R.string.loading);
        TuyaDeviceShare.getInstance().renameShareUsername(userId, content, new IResultCallback() {
            @Override
            public void onSuccess() {
                ProgressDialogHelper.dismiss();
                // The label changes only after the cloud has accepted the name; on error it keeps
                // the old text and the error is shown as a toast.
                textView.setText(content);
            }

            @Override
            public void onError(String code, String error) {
                ProgressDialogHelper.dismiss();
                ToastUtil.showToast(context, error);
            }
        });
    }
}
