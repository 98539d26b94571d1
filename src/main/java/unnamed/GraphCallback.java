/*
 * Takes the Graph API's profile response and starts the app's Facebook third-party login. It uses
 * the profile's id and name and the current Facebook access token, and passes a GraphCallback$1
 * that reports the outcome.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

class GraphCallback implements GraphRequest.GraphJSONObjectCallback {
    final FacebookListener listener;

    static {
        fixHelper.fixfunc(new int[]{13713, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GraphCallback(FacebookListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // optString does not throw for a missing id or name, but a null object or a null current
        // access token throws NullPointerException here.
        SocialLoginManager.access$100(listener.manager).thirdLogin("facebook", object.optString("id"),
                AccessToken.getCurrentAccessToken().getToken(), object.optString("name"), new GraphCallback$1(this));
    }
}
