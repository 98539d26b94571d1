// Stand-in for the Facebook SDK's Graph request (not served, its servers can't be reached): the "me"
// request answers the token's user with the stand-in user's name.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken mToken;
    private final GraphJSONObjectCallback mCallback;

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        mToken = token;
        mCallback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    /**
     * Sends nothing and returns void, unlike the SDK's async task; the callback gets built JSON
     * and an empty response on the main thread.
     */
    public void executeAsync() {
        final JSONObject me = new JSONObject();
        try {
            me.put("id", mToken.getUserId());
            me.put("name", "Stand-in Facebook user");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mCallback.onCompleted(me, new GraphResponse());
            }
        });
    }

    public interface GraphJSONObjectCallback {

        void onCompleted(JSONObject object, GraphResponse response);
    }
}
