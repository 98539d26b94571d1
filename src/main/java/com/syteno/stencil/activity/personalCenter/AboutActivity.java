package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.MenuListAdapter;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.bean.ServerMenuBean;
import com.syteno.stencil.model.personalCenter.IAboutView;

import java.util.ArrayList;

import unnamed.AboutPresenter;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity implements AdapterView.OnItemClickListener, IAboutView {

    public ListView mAboutListView;

    private MenuListAdapter mMenuListAdapter;

    /**
     * Protected so subclasses can reach the presenter. A subclass may also override the native
     * getAboutPresenter with a plain Java body, and normal dispatch then uses that body.
     */
    protected AboutPresenter mAboutPresenter;

    private static final String TAG = "AboutActivity";

    // Binds the native method implementations when the class is loaded.
    static {
        // Class initialization finishes before any constructor or method of this class runs, so
        // this block runs before the first native call. A native method with no registered
        // implementation throws UnsatisfiedLinkError when called. The array has 15 entries, and 15
        // native methods are declared below.
        fixHelper.fixfunc(new int[]{19646, 19647, 19648, 19649, 19650, 19651, 19652, 19653, 19654, 19655, 19656, 19657,
                19658, 19659, 19660});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 获取菜单标题颜色值，如需自定义颜色值，可直接重写该方法.
     *
     * @return the menu title color
     */
    protected native int getMenuTitleColor();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    private native void initPresenter();

    protected native AboutPresenter getAboutPresenter();

    /**
     * position is the row index in the ListView and counts header rows, if any were added.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    private native void initView();

    private native void initAdapter();

    private native void initMenu();

    @Override
    public native void updateMenuList();

    private native void addOnMenuItemClickListener();

    @Override
    protected native void onResume();

    @Override
    public native void updateViewWithAdapter(ArrayList<MenuBean> info);

    /**
     * 重写该方法可以自定义基础菜单
     *
     * @return 基础菜单类
     */
    protected native ServerMenuBean getDefaultAboutIMenus(boolean isNeedControlENV, boolean isNeedControlScene);

    @Override
    protected native void onDestroy();

    @Override
    protected native String getPageName();

}
