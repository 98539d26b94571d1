/*
 * Shows a web page in a BrowserHybridWebView. The toolbar shows the title from the Title extra, or
 * is hidden when the Toolbar extra is false. The page from the Uri extra loads in onPostCreate.
 * Back walks the page history before leaving, and the web view is destroyed before the base
 * teardown.
 */
package com.syteno.stencil.activity.base;

import android.os.Bundle;
import android.view.View;

import com.syteno.stencil.R;
import com.syteno.stencil.component.webview.BrowserHybridWebView;

/**
 * Web page screen; the caller passes the page in the "Uri" extra and its title in "Title".
 */
public class BrowserActivity extends BaseActivity {
    protected BrowserHybridWebView mWebView;

    @Override
    protected String getPageName() {
        return "BrowserActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        mWebView = (BrowserHybridWebView) findViewById(R.id.webview);
        // Toolbar defaults to true; false hides the toolbar and sets no back arrow, leaving only
        // the system back key.
        if (getIntent().getBooleanExtra("Toolbar", true)) {
            setTitle(getIntent().getStringExtra("Title"));
            setDisplayHomeAsUpEnabled();
        } else {
            mToolBar.setVisibility(View.GONE);
        }
    }

    /**
     * The page loads once the screen, and what it offers the page, is set up.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mWebView.loadUrl(getIntent().getStringExtra("Uri"));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; the screen closes only from the first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
