package com.syteno.stencil.fragment;

import a.does.not.Exists0;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;

public abstract class BaseFragment extends Fragment {
    /**
     * Protected, so a subclass that declares its own mToolBar hides this field rather than
     * replacing it.
     */
    protected Toolbar mToolBar;
    /**
     * Defaults to Color.WHITE; protected so subclasses can change it.
     */
    protected int mTitleColor = Color.WHITE;

    public native void showLoading();

    public native void showLoading(int resid);

    public native void hideLoading();

    public native void showToast(String msg);

    public native void showToast(int redId);

    /**
     * Every concrete subclass must supply this name.
     */
    protected abstract String getPageName();

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    @Override
    public native void onDestroyView();

    protected native void initToolbar(View rootView);

    protected native void hideToolBarView();

    protected native void showToolBarView();

    protected native void setNavigationIcon(Drawable drawable);

    protected native void setTitle(String title);

    protected native void setSubTitle(String title);

    protected native void setLogo(Drawable drawable);

    protected native void setMenu(int menu, Toolbar.OnMenuItemClickListener listener);

    public native Toolbar getToolBar();

    protected native void setDisplayHomeAsUpEnabled();

    protected native void setDisplayHomeAsUpEnabled(View.OnClickListener onClickListener);

    public native void finishActivity();

    static {
        // Runs once when the class initializes, before any instance exists to call a native
        // method; its 20 entries match the 20 native methods declared here.
        fixHelper.fixfunc(new int[]{10360, 10361, 10362, 10363, 10364, 10365, 10366, 10367, 10368, 10369, 10370, 10371, 10372, 10373, 10374, 10375, 10376, 10377, 10378, 10379});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
