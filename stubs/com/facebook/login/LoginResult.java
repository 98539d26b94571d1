// Stand-in for the Facebook SDK's login result (not served): the token of the login.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken mAccessToken;

    /**
     * The SDK's constructor also takes granted and denied permission sets.
     */
    public LoginResult(AccessToken accessToken) {
        mAccessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }
}
