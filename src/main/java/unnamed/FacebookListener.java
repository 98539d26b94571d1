package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class FacebookListener implements FacebookCallback {
    final SocialLoginManager manager;

    static {
        fixHelper.fixfunc(new int[]{17904, 17905, 17906, 17907});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FacebookListener(SocialLoginManager manager) {
        this.manager = manager;
    }

    public native void a(LoginResult loginResult);

    @Override
    public native void onSuccess(Object o);

    @Override
    public native void onCancel();

    @Override
    public native void onError(FacebookException error);
}
