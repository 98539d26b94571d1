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
    }
}
