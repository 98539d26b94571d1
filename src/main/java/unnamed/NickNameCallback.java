/*
 * Reports a nickname change for a PersonalInfoModel. Success posts result 2 with the name that was
 * requested, and failure posts error 1 with the code and message.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.api.IReNickNameCallback;

class NickNameCallback implements IReNickNameCallback {

    final PersonalInfoModel model;
    /**
     * Kept so the success message can carry the new name without asking the user manager again.
     */
    final String nickName;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{12506, 12507});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    NickNameCallback(PersonalInfoModel model, String nickName) {
        this.model = model;
        this.nickName = nickName;
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        PersonalInfoModel.access$100(model, 1, errorCode, errorMsg);
    }

    @Override
    public void onSuccess() {
        PersonalInfoModel.access$000(model, 2, nickName);
    }
}
