/*
 * Gives fragments shared helpers for a loading dialog, toasts and a top toolbar, and reports page
 * start and end to MobclickAgent under the name each subclass returns from getPageName.
 * initToolbar must run on the inflated root view before any other toolbar method, since they all
 * use mToolBar, which is null until then. The loading dialog is dismissed when the view is
 * destroyed, so a dialog shown by a subclass does not outlive its view.
 */
package com.syteno.stencil.fragment;

import a.does.not.Exists0;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.ProgressDialogHelper;
import unnamed.ToastUtil;

public abstract class BaseFragment extends Fragment {
    protected Toolbar mToolBar;
    /**
     * Applied to the title text only inside initToolbar, so a subclass must change it before that
     * call for it to take effect.
     */
    protected int mTitleColor = Color.WHITE;

    public void showLoading() {
        ProgressDialogHelper.showMessageRes(getActivity(), R.string.loading);
    }

    public void showLoading(int resid) {
        ProgressDialogHelper.showMessageRes(getActivity(), resid);
    }

    public void hideLoading() {
        ProgressDialogHelper.dismiss();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    public void showToast(int resId) {
        ToastUtil.showToast(getActivity(), resId);
    }

    protected abstract String getPageName();

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible span of the page is reported under the
        // same name.
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
    }

    protected void initToolbar(View rootView) {
        // Expects the layout to contain a view with id toolbar_top_view; without it the cast
        // yields null and the next line throws a NullPointerException.
        mToolBar = (Toolbar) rootView.findViewById(R.id.toolbar_top_view);
        mToolBar.setTitleTextColor(mTitleColor);
    }

    protected void hideToolBarView() {
        mToolBar.setVisibility(View.GONE);
    }

    protected void showToolBarView() {
        mToolBar.setVisibility(View.VISIBLE);
    }

    protected void setNavigationIcon(Drawable drawable) {
        mToolBar.setNavigationIcon(drawable);
    }

    protected void setTitle(String title) {
        mToolBar.setTitle(title);
    }

    protected void setSubTitle(String title) {
        mToolBar.setSubtitle(title);
    }

    protected void setLogo(Drawable drawable) {
        mToolBar.setLogo(drawable);
    }

    protected void setMenu(int menu, Toolbar.OnMenuItemClickListener listener) {
        mToolBar.inflateMenu(menu);
        mToolBar.setOnMenuItemClickListener(listener);
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }

    protected void setDisplayHomeAsUpEnabled() {
        // Default back action: the navigation click finishes the hosting activity through
        // BaseFragmentClickListener.
        setDisplayHomeAsUpEnabled(new BaseFragmentClickListener(this));
    }

    protected void setDisplayHomeAsUpEnabled(View.OnClickListener onClickListener) {
        mToolBar.setNavigationIcon(R.drawable.tysmart_back_white);
        mToolBar.setNavigationOnClickListener(onClickListener);
    }

    public void finishActivity() {
        // getActivity returns null once the fragment is detached, so this must only be called
        // while it is attached.
        getActivity().finish();
    }

    static {
        fixHelper.fixfunc(new int[]{10360, 10361, 10362, 10363, 10364, 10365, 10366, 10367, 10368, 10369, 10370, 10371, 10372, 10373, 10374, 10375, 10376, 10377, 10378, 10379});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
