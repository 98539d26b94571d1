/*
 * Shows the personal center page: a header with avatar, nickname and user name, a list of menu
 * entries, and a toolbar menu action. onCreateView inflates the layout, then wires the toolbar,
 * views, toolbar menu, list adapter and presenter in that order, and finally asks the presenter
 * for the menu list. The presenter drives the page back through the IPersonalCenterView methods,
 * setting names, the head picture and the adapter data; clicks on the header, a list row or the
 * toolbar menu are forwarded to it.
 */
package com.syteno.stencil.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syteno.stencil.adapter.MenuListAdapter;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.view.IPersonalCenterView;

import java.util.ArrayList;

import unnamed.PersonalCenterFragmentPresenter;

public class PersonalCenterFragment extends BaseFragment implements IPersonalCenterView,
        AdapterView.OnItemClickListener {
    protected PersonalCenterFragmentPresenter mPersonalCenterFragmentPresenter;

    /**
     * Holds the last instance made by newInstance; it is replaced on each call and is not cleared
     * anywhere in this class.
     */
    protected static PersonalCenterFragment mPersonalCenterFragment;

    public static final String TAG = "PersonalCenterFragment";

    public ListView mMenuListView;
    public Toolbar mToolBar;
    private MenuListAdapter mListAdapter;

    private SimpleDraweeView mHeadPicView;
    public TextView mNickName;
    public TextView mUserName;

    private View mContentView;

    private void initPresenter() {
        mPersonalCenterFragmentPresenter = new PersonalCenterFragmentPresenter(getActivity(), this);
        mPersonalCenterFragmentPresenter.getUserInfo();
    }

    public static synchronized Fragment newInstance() {
        mPersonalCenterFragment = new PersonalCenterFragment();
        return mPersonalCenterFragment;
    }

    public void getMenuList() {
        mPersonalCenterFragmentPresenter.getMenuList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_personal_center, container, false);
        // initToolbar must come before setTitle and initMenu, which both use the inherited toolbar
        // field it sets.
        initToolbar(mContentView);
        setTitle(getString(R.string.home_tab_personal));
        // initView must run before initAdapter, which sets the adapter on the mMenuListView found
        // here.
        initView();
        initMenu();
        initAdapter();
        // The presenter is created after the views and adapter exist, so its callbacks such as
        // updateViewWithAdapter and the name setters have targets; getMenuList needs the
        // presenter, so it comes last.
        initPresenter();
        getMenuList();
        return mContentView;
    }

    private void initMenu() {
        setMenu(R.menu.personal_center, new PersonalCenterFragmentMenuItemClickListener(this));
    }

    private void initAdapter() {
        mListAdapter = new MenuListAdapter(getActivity());
        mMenuListView.setAdapter(mListAdapter);
        addListViewItemClick();
    }

    private void initView() {
        mMenuListView = (ListView) mContentView.findViewById(R.id.lv_personal_menu);
        mHeadPicView = (SimpleDraweeView) mContentView.findViewById(R.id.iv_personal_head);
        mNickName = (TextView) mContentView.findViewById(R.id.tv_personal_nickname);
        mUserName = (TextView) mContentView.findViewById(R.id.tv_personal_username);
        mContentView.findViewById(R.id.rl_personal_header).setOnClickListener(new PersonalCenterFragmentClickListener(this));
    }

    private void addListViewItemClick() {
        mMenuListView.setOnItemClickListener(this);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setNickName(String nickName) {
        mNickName.setText(nickName);
    }

    @Override
    public void setUserName(String userName) {
        mUserName.setText(userName);
    }

    @Override
    public void updateHeadPic() {
        // The image URI comes from the presenter, so this only shows the picture the presenter
        // currently holds.
        mHeadPicView.setImageURI(mPersonalCenterFragmentPresenter.getHeadPic());
    }

    @Override
    public void updateViewWithAdapter(ArrayList<MenuBean> menuBeans) {
        mListAdapter.setData(menuBeans);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the adapter data, and the item is cast to MenuBean before being
        // handed to the presenter.
        mPersonalCenterFragmentPresenter.onItemClick((MenuBean) mListAdapter.getItem(position));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter stop its work when the view goes; the base onDestroyView has already
        // dismissed any loading dialog.
        mPersonalCenterFragmentPresenter.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    static {
        fixHelper.fixfunc(new int[]{18437, 18438, 18439, 18440, 18441, 18442, 18443, 18444, 18445, 18446, 18447, 18448, 18449, 18450, 18451, 18452});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
