/*
 * Reports the cloud logout of a PersonalInfoModel. Success posts result 4 with a null payload, and
 * failure posts error 3 with the code and message, both through the model's static bridges.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.user.api.ILogoutCallback;

class LogoutCallback implements ILogoutCallback {

    final PersonalInfoModel model;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{12567, 12568});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LogoutCallback(PersonalInfoModel model) {
        this.model = model;
    }

    @Override
    public void onError(String code, String error) {
        PersonalInfoModel.access$100(model, 3, code, error);
    }

    @Override
    public void onSuccess() {
        PersonalInfoModel.access$000(model, 4, null);
    }
}
