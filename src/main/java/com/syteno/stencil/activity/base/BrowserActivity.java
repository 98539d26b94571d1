package com.syteno.stencil.activity.base;

/**
 * Web page screen; the caller passes the page in the "Uri" extra and its title in "Title".
 */
public abstract class BrowserActivity extends BaseActivity {
}
