/*
 * Common base of the app's screens. onCreate registers every screen in ActivityStack, and
 * onDestroy removes it again. onCreate also sends the user to the login screen when needLogin is
 * true and nobody is signed in. setContentView looks up the toolbar after inflating, so setTitle,
 * setMenu and setDisplayHomeAsUpEnabled work only after it, and only for screens that keep the
 * default theme. onResume and onPause report the page under getPageName to the statistics agent,
 * unless the screen's fragments report their own pages.
 */
package com.syteno.stencil.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.login.LoginWithRegisterActivity;
import com.tuya.smart.sdk.TuyaUser;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityStack;
import unnamed.ProgressDialogHelper;
import unnamed.ToastUtil;

/**
 * Base of the app's screens: the login guard, the toolbar, page statistics and the activity stack
 * that logout finishes.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until setContentView runs with the default theme, and it stays null with a custom
     * theme; every toolbar helper below dereferences it.
     */
    protected Toolbar mToolBar;

    protected abstract String getPageName();

    /**
     * Screens that need a signed-in user; without one they open the login screen and close.
     */
    public boolean needLogin() {
        return true;
    }

    /**
     * True for screens that set up their own look and have no app toolbar.
     */
    protected boolean isUseCustomTheme() {
        return false;
    }

    /**
     * True when the screen's fragments count their own pages.
     */
    public boolean isContainFragment() {
        return false;
    }

    /**
     * A key press offered to the screen before the default handling; true when it was used.
     */
    public boolean onPanelKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is registered even when the login check below closes it at once; onDestroy
        // removes it again.
        ActivityStack.addActivity(this);
        // finish only schedules the close: the subclass's onCreate still runs to the end after
        // super returns.
        if (needLogin() && !TuyaUser.getUserInstance().isLogin()) {
            startActivity(new Intent(this, LoginWithRegisterActivity.class));
            finish();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The base class inflates first, because the toolbar lookup needs the new layout.
        super.setContentView(layoutResID);
        if (!isUseCustomTheme()) {
            initToolbar();
        }
    }

    protected void initToolbar() {
        // The layout must contain a Toolbar with the id toolbar_top_view; without one, mToolBar is
        // null.
        mToolBar = (Toolbar) findViewById(R.id.toolbar_top_view);
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }

    protected void setTitle(String title) {
        mToolBar.setTitle(title);
    }

    protected void setMenu(int menu, Toolbar.OnMenuItemClickListener listener) {
        mToolBar.inflateMenu(menu);
        mToolBar.setOnMenuItemClickListener(listener);
    }

    /**
     * A back arrow that closes the screen.
     */
    protected void setDisplayHomeAsUpEnabled() {
        setDisplayHomeAsUpEnabled(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void setDisplayHomeAsUpEnabled(View.OnClickListener listener) {
        mToolBar.setNavigationIcon(R.drawable.tysmart_back_white);
        mToolBar.setNavigationOnClickListener(listener);
    }

    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void showLoading() {
        ProgressDialogHelper.showMessageRes(this, R.string.loading);
    }

    public void hideLoading() {
        ProgressDialogHelper.dismiss();
    }

    public void finishActivity() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are skipped for screens whose fragments report pages, but the session
        // resume is always reported.
        if (!isContainFragment()) {
            MobclickAgent.onPageStart(getPageName());
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isContainFragment()) {
            MobclickAgent.onPageEnd(getPageName());
        }
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The screen sees the key first, and the default handling runs only when onPanelKeyDown
        // returns false.
        return onPanelKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the pair of addActivity in onCreate.
        ActivityStack.removeActivity(this);
    }
}
