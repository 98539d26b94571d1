/*
 * A WebView that turns on JavaScript, file access and DOM storage when it is built, and calls page
 * functions by loading javascript: URLs.
 */
package com.syteno.stencil.component.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the H5 panel, with the JS bridge the page calls.
 */
public class BrowserHybridWebView extends WebView {

    public BrowserHybridWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setDomStorageEnabled(true);
    }

    /**
     * Calls the page's function with a JSON argument (none when null).
     */
    public void callJs(String function, String json) {
        // For example, callJs("show", "{\"a\":1}") loads javascript:show({"a":1}).
        loadUrl("javascript:" + function + "(" + (json == null ? "" : json) + ")");
    }
}
