/*
 * Adds a share for the account typed in the view, using the device ids, group ids and share-future
 * flag from the intent. The base presenter supplies the mobile check, the country code, the
 * context and the view. A progress dialog covers the request. Success closes the screen and calls
 * EventSender.addUserShare, and failure shows the error text.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.syteno.stencil.R;
import com.syteno.stencil.event.EventSender;
import com.syteno.stencil.view.shared.ISharedMemberAddView;
import com.tuya.smart.android.user.api.IAddShareCallback;
import com.tuya.smart.sdk.TuyaDeviceShare;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shares the devices and groups chosen before (intent_devids, intent_groupids) with the account
 * entered, with or without the devices added later (intent_share_future).
 */
public class SharedMemberAddPresenter extends BaseMemberPresenter {
    private final List<String> devIds;
    private final List<Long> groupIds = new ArrayList<>();
    private final boolean shareFuture;

    public SharedMemberAddPresenter(Activity activity, ISharedMemberAddView view) {
        super(activity, view);
        Intent intent = activity.getIntent();
        // The id array is wrapped as a fixed-size list rather than copied.
        devIds = Arrays.asList(intent.getStringArrayExtra("intent_devids"));
        // Group ids are boxed into the list one by one, keeping their order.
        for (long groupId : intent.getLongArrayExtra("intent_groupids")) {
            groupIds.add(groupId);
        }
        shareFuture = intent.getBooleanExtra("intent_share_future", false);
    }

    @Override
    public void addMember() {
        // An account that fails isValidMobile sends nothing.
        if (isValidMobile(view.getMobile())) {
            ProgressDialogHelper.showMessageRes(context, R.string.loading);
            TuyaDeviceShare.getInstance().addShare(view.getMobile(), countryCode, devIds, groupIds, shareFuture, new IAddShareCallback() {
                @Override
                public void onSuccess(Long shareId) {
                    ProgressDialogHelper.dismiss();
                    ToastUtil.showToast(context, R.string.share_success);
                    // The screen is closed before the new share is announced.
                    view.onBackPressed();
                    EventSender.addUserShare();
                }

                @Override
                public void onError(String code, String error) {
                    ProgressDialogHelper.dismiss();
                    ToastUtil.showToast(context, error);
                }
            });
        }
    }
}
