/*
 * Saves a Twitter access token and its secret as two strings in UserPrefs under fixed keys.
 */
package unnamed;

import twitter4j.auth.AccessToken;

public class TwitterTokenStore {
    public static void saveTwitterToken(AccessToken oauthToken) {
        UserPrefs.putString("twitter_oauth_token", oauthToken.getToken());
        UserPrefs.putString("twitter_oauth_token_secret", oauthToken.getTokenSecret());
    }
}
