/*
 * Receives Facebook's login result and, on success, asks the Graph API for the signed-in user's
 * profile. A GraphCallback takes the profile and carries the sign-in on to the app's servers. It
 * keeps the SocialLoginManager so that this chain of callbacks can report back to it. Cancel and
 * error handling are native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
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

    /**
     * Asks Facebook who signed in; GraphCallback goes on with the answer.
     */
    public void handleSuccess(LoginResult loginResult) {
        GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphCallback(this)).executeAsync();
    }

    @Override
    public void onSuccess(Object o) {
        // The callback is raw-typed, so the result arrives as Object and is cast; anything other
        // than a LoginResult throws ClassCastException.
        handleSuccess((LoginResult) o);
    }

    @Override
    public native void onCancel();

    @Override
    public native void onError(FacebookException error);
}
