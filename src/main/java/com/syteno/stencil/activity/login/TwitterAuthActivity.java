/*
 * Runs Twitter's OAuth sign-in inside a WebView and hands the resulting access token back to the
 * caller. onCreate sets up one Twitter client with the app's consumer credentials, fetches a
 * request token on a worker thread and loads that token's authentication page on the UI thread.
 * The WebViewClient waits for a redirect to the callback URL and passes the verifier to
 * getAccessToken, which exchanges it on another thread and finishes with RESULT_OK. The same
 * mTwitter must serve both steps, because twitter4j keeps the request token inside that instance
 * between them. Any TwitterException goes to fail, which shows a toast and closes the screen.
 */
package com.syteno.stencil.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Twitter's sign-in page: the page of a request token, shown until Twitter sends it on to the
 * callback; its verifier then buys the access token, which is this screen's result.
 */
public class TwitterAuthActivity extends BaseActivity {
    /**
     * Key under which the RESULT_OK Intent carries the AccessToken.
     */
    public static final String EXTRA_TOKEN = "twitter_token";
    /**
     * Sent as the callback when the request token is requested, and matched as a URL prefix in
     * shouldOverrideUrlLoading, so both uses must stay the same string.
     */
    private static final String CALLBACK = "stencil://twitter-login";

    private Twitter mTwitter;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twitter_auth);
        setTitle(getString(R.string.login_twitter));
        setDisplayHomeAsUpEnabled();
        mTwitter = new TwitterFactory().getInstance();
        mTwitter.setOAuthConsumer(getString(R.string.twitter_consumer_key), getString(R.string.twitter_consumer_secret));
        mWebView = (WebView) findViewById(R.id.twitter_page);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets ordinary Twitter pages load in the WebView. Returning true
                // for the callback keeps the WebView from trying to load the custom scheme itself.
                if (!url.startsWith(CALLBACK)) {
                    return false;
                }
                getAccessToken(Uri.parse(url).getQueryParameter("oauth_verifier"));
                return true;
            }
        });
        // The network call runs off the main thread, and the page load is posted back with
        // runOnUiThread because the WebView may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final RequestToken token = mTwitter.getOAuthRequestToken(CALLBACK);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl(token.getAuthenticationURL());
                        }
                    });
                } catch (TwitterException e) {
                    // fail finishes without calling setResult, so the caller receives
                    // RESULT_CANCELED.
                    fail();
                }
            }
        }).start();
    }

    private void getAccessToken(final String verifier) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // twitter4j pairs the verifier with the request token that
                    // getOAuthRequestToken stored in mTwitter, so this works only after that
                    // earlier call has succeeded.
                    final AccessToken token = mTwitter.getOAuthAccessToken(verifier);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, token));
                            finish();
                        }
                    });
                } catch (TwitterException e) {
                    fail();
                }
            }
        }).start();
    }

    /**
     * Both worker threads call this, so the toast and finish are posted to the UI thread.
     */
    private void fail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.login_social_failed));
                finish();
            }
        });
    }

    @Override
    protected String getPageName() {
        return "TwitterAuthActivity";
    }

    @Override
    public boolean needLogin() {
        // Returns false because this screen belongs to signing in, which happens before the user
        // is logged in.
        return false;
    }
}
