/*
 * Shares a group with a user by mobile number and closes the screen on success.
 */
package unnamed;

import android.app.Activity;

import com.tuya.smart.sdk.TuyaDeviceShare;
import com.tuya.smart.sdk.api.IResultCallback;
import com.syteno.stencil.event.EventSender;
import com.syteno.stencil.view.shared.ISharedMemberAddView;

public   class GroupMemberAddPresenter extends BaseMemberPresenter {


    private final long groupId;


    public GroupMemberAddPresenter(Activity activity, ISharedMemberAddView view) {
        super(activity, view);
        // Group id from the launching intent; it is 0 when the extra is missing.
        groupId = activity.getIntent().getLongExtra("intent_groupid", 0L);
    }

    @Override
    public void addMember() {
        // An invalid number makes no request and gives no feedback here. On success the screen
        // goes back and the share-added event is sent; on failure the error text is shown as a
        // toast.
        if (isValidMobile(view.getMobile()))
            TuyaDeviceShare.getInstance().addShareUserForGroup(countryCode, view.getMobile(), groupId, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    ToastUtil.showToast(context, error);
                }

                @Override
                public void onSuccess() {
                    view.onBackPressed();
                    EventSender.addUserShare();
                }
            });
    }
}
