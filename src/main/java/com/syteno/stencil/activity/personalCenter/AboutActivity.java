/*
 * Shows an about screen as a list of menu entries and passes taps on them to an AboutPresenter.
 * onCreate sets the title, finds the list and attaches a MenuListAdapter with this activity as
 * click listener. It then creates the presenter and fills the list. The list is filled first from
 * a locally built default menu that the presenter converts. The presenter is then asked to load
 * menus, which reach the list through updateViewWithAdapter. The presenter must exist before
 * updateMenuList runs, and it is released in onDestroy.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.MenuListAdapter;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.bean.ServerMenuBean;
import com.syteno.stencil.model.personalCenter.IAboutView;

import java.util.ArrayList;

import unnamed.AboutPresenter;
import unnamed.DebugFlags;
import unnamed.TuyaSdkInitializer;
import unnamed.UrlParser;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity implements AdapterView.OnItemClickListener, IAboutView {

    public ListView mAboutListView;

    private MenuListAdapter mMenuListAdapter;

    /**
     * Protected so subclasses can reach the presenter. A subclass may also override
     * getAboutPresenter to supply its own presenter.
     */
    protected AboutPresenter mAboutPresenter;

    private static final String TAG = "AboutActivity";

    // Binds the native method implementations when the class is loaded.
    static {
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

    /**
     * The order of the init calls matters. initAdapter needs the list view from initView, and
     * updateMenuList needs both the adapter and the presenter. Moving initPresenter after
     * updateMenuList would therefore call the presenter while it is still null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initMenu();
        initView();
        initAdapter();
        initPresenter();
        updateMenuList();
    }

    private void initPresenter() {
        mAboutPresenter = getAboutPresenter();
    }

    /**
     * Called once, from initPresenter. This activity is passed for both constructor arguments, so
     * an override must return a presenter bound to this page.
     */
    protected AboutPresenter getAboutPresenter() {
        return new AboutPresenter(this, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an adapter index, and the item is cast to MenuBean. The
        // adapter must therefore hold MenuBean items, which is what updateViewWithAdapter gives
        // it.
        mAboutPresenter.onItemClick((MenuBean) mMenuListAdapter.getItem(position));
    }

    private void initView() {
        mAboutListView = (ListView) findViewById(R.id.lv_about_menu);
    }

    private void initAdapter() {
        mMenuListAdapter = new MenuListAdapter(this);
        mAboutListView.setAdapter(mMenuListAdapter);
        mAboutListView.setOnItemClickListener(this);
    }

    private void initMenu() {
        setTitle(getString(R.string.about_title));
        setDisplayHomeAsUpEnabled();
    }

    @Override
    public void updateMenuList() {
        // The default menu first; the cloud's replaces it when the menu config has one for the page.
        updateViewWithAdapter(mAboutPresenter.convert(getDefaultAboutIMenus(TuyaSdkInitializer.debugMode, false)));
        // Runs after the default menu has been handed to the adapter, so the default entries are
        // in place first. Whatever the presenter delivers later arrives through
        // updateViewWithAdapter.
        mAboutPresenter.loadMenus();
    }

    private native void addOnMenuItemClickListener();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void updateViewWithAdapter(ArrayList<MenuBean> info) {
        // Receives both the converted default menu and the lists the presenter supplies. Each call
        // passes the whole list to the adapter.
        mMenuListAdapter.setData(info);
    }

    /**
     * 重写该方法可以自定义基础菜单
     *
     * @return 基础菜单类
     */
    protected ServerMenuBean getDefaultAboutIMenus(boolean isNeedControlENV, boolean isNeedControlScene) {
        // The version and the update check; the environment switch when it may be changed.
        ArrayList<IMenuBean> app = new ArrayList<>();
        app.add(new IMenuBean(getString(R.string.about_version), DebugFlags.getAppVersion(), null, "version"));
        app.add(new IMenuBean(getString(R.string.about_check_update), null, "check_update"));
        // Each inner list is one group of entries. The first group always holds the version and
        // update entries. The environment group is appended only when isNeedControlENV is true, so
        // the result has one or two groups.
        ArrayList<ArrayList<IMenuBean>> groups = new ArrayList<>();
        groups.add(app);
        if (isNeedControlENV) {
            ArrayList<IMenuBean> env = new ArrayList<>();
            // The value shown is the name of the environment this run uses, not any choice saved
            // for the next start.
            env.add(new IMenuBean(getString(R.string.about_env), TuyaSdkInitializer.getEnvConfig().name(), UrlParser.getBaseUrl() + "env", "env"));
            groups.add(env);
        }
        ServerMenuBean menus = new ServerMenuBean();
        menus.setMenus(groups);
        return menus;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class teardown has run.
        mAboutPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

}
