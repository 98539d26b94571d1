/*
 * Loads the details of a share received from another user and renames that user, both through the
 * device-share SDK keyed by the inherited userId. Each call shows a loading dialog that both its
 * error and success callbacks dismiss, and errors are shown as a toast. On success, the received
 * devices become facade beans and go to the inherited view together with the sharer's name and
 * mobile.
 */
package unnamed;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.sdk.TuyaDeviceShare;
import com.tuya.smart.sdk.api.IGetReceivedShareInfoCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DevShareBean;
import com.tuya.smart.sdk.bean.UserReceivedShareInfoBean;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.share.ShareDevsFacadeBean;
import com.syteno.stencil.view.shared.IShareUserInfoView;

import java.util.ArrayList;
import java.util.List;

public class ReceivedSharePresenter extends ShareUserInfoPresenter {
    public ReceivedSharePresenter(Context context, IShareUserInfoView view) {
        super(context, view);
    }

    /**
     * The reply's devices pass through convertShareDevs, so the view always gets a list, which is
     * empty when the reply has no devices.
     */
    @Override
    public void getShareInfo() {
        ProgressDialogHelper.showMessageRes(context, R.string.loading);
        TuyaDeviceShare.getInstance().getReceivedShareInfo(userId, new IGetReceivedShareInfoCallback() {
            // The callback bodies are supplied at runtime by fixHelper.
            static {
                fixHelper.fixfunc(new int[]{190, 191});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

            @Override
            public void onError(String code, String error) {
                ProgressDialogHelper.dismiss();
                ToastUtil.showToast(context, error);
            }

            @Override
            public void onSuccess(UserReceivedShareInfoBean shareInfoBean) {
                ProgressDialogHelper.dismiss();
                view.updateShareInfo(shareInfoBean.getName(), shareInfoBean.getMobile(), convertShareDevs(shareInfoBean));
            }
        });

    }

    /**
     * The TextView gets the new name only in onSuccess, so a failed rename leaves the old text
     * shown.
     */
    @Override
    protected void renameShareUser(final TextView textView, final String content) {
        ProgressDialogHelper.showMessageRes(context, R.string.loading);
        TuyaDeviceShare.getInstance().renameReceivedShareUsername(userId, content, new IResultCallback() {
            // The callback bodies are supplied at runtime by fixHelper.
            static {
                fixHelper.fixfunc(new int[]{198, 199});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

            @Override
            public void onError(String code, String error) {
                ProgressDialogHelper.dismiss();
                ToastUtil.showToast(context, error);
            }

            @Override
            public void onSuccess() {
                ProgressDialogHelper.dismiss();
                textView.setText(content);
            }
        });
    }

    /**
     * Keeps the order of the reply's device list, and a null list gives an empty result. Each
     * entry copies only id, icon and name and has its switch button hidden.
     */
    private List<ShareDevsFacadeBean> convertShareDevs(UserReceivedShareInfoBean userReceivedShareInfoBean) {
        List<DevShareBean> devShareBeanList = userReceivedShareInfoBean.getDevices();
        if (devShareBeanList == null) {
            devShareBeanList = new ArrayList<>();
        }
        List<ShareDevsFacadeBean> devsFacadeBeans = new ArrayList<>();
        for (DevShareBean bean : devShareBeanList) {
            ShareDevsFacadeBean shareDevsFacadeBean = new ShareDevsFacadeBean();
            shareDevsFacadeBean.setId(bean.getId());
            shareDevsFacadeBean.setShowSwitchButton(false);
            shareDevsFacadeBean.setIconUrl(bean.getIconUrl());
            shareDevsFacadeBean.setName(bean.getName());
            devsFacadeBeans.add(shareDevsFacadeBean);
        }

        return devsFacadeBeans;
    }
}
