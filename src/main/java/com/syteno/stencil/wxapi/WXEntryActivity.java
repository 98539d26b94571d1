/*
 * Passes the intent that started it to SocialLoginManager.getInstance and finishes in onCreate, so
 * it never shows content of its own.
 */
package com.syteno.stencil.wxapi;

import android.app.Activity;
import android.os.Bundle;

import unnamed.SocialLoginManager;

/**
 * WeChat answers a sign-in request by starting this screen; the login screen's manager goes on.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SocialLoginManager.getInstance(this, this, null).handleWechatResponse(getIntent());
        finish();
    }
}
