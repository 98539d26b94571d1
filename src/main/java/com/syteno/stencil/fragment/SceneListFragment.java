/*
 * Shows the user's scenes in a swipe-to-refresh list with an empty-state tip, and passes each user
 * action shown here to a ScenePresenter. onCreateView builds the toolbar, menu, list and refresh
 * layout, then creates the presenter and asks it to load scenes. Loading is asked for again on
 * pull-to-refresh and whenever the page becomes visible. Menu clicks, item actions and refreshes
 * reach the presenter through three small listener classes that read it via access$000. The
 * presenter answers through the view methods that update the adapter, spinner, dialog and toasts,
 * and the empty tip is rechecked after each list change.
 */
package com.syteno.stencil.fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.adapter.SceneAdapter;
import com.syteno.stencil.bean.SceneMenuBean;
import com.syteno.stencil.bean.SceneReqBean;
import com.syteno.stencil.view.scene.ISceneListView;
import com.syteno.stencil.widget.SceneExecuteDialog;

import java.util.List;

import unnamed.ScenePresenter;
import unnamed.Logger;

public class SceneListFragment extends BaseFragment implements View.OnClickListener, ISceneListView {
    private static final String TAG = "SceneListFragment";
    /**
     * Set by newInstance; each call replaces it, so it refers to the most recently created
     * fragment, not necessarily the one on screen.
     */
    protected static SceneListFragment sSceneListFragment;
    private SceneAdapter mAdapter;
    private TextView mBackgroundTip;
    private View mContentView;
    private int mDefaultPictureResId;
    private ScenePresenter mPresenter;
    private View mSceneAddButton;
    private RecyclerView mSceneList;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    // Registers this class's native method bodies with the fix helper.
    static {
        fixHelper.fixfunc(new int[]{13654, 13655, 13656, 13657, 13658, 13659, 13660, 13661, 13662, 13663, 13664, 13665,
                13666, 13667, 13668, 13669, 13670, 13671, 13672, 13673, 13674, 13675});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Static accessor for the presenter.
    static ScenePresenter access$000(SceneListFragment fragment) {
        // Reads the field at call time, so listeners built in initMenu and initView, before
        // initPresenter runs, still reach the presenter once it exists.
        return fragment.mPresenter;
    }

    public static synchronized Fragment newInstance() {
        Logger.debug("SceneListFragment", new Object[]{"SceneListFragment newInstance"});
        sSceneListFragment = new SceneListFragment();
        return sSceneListFragment;
    }

    /**
     * Runs after every list update or removal and goes by the adapter's current count: with 0
     * items the tip and the add button show, with 3 both are hidden.
     */
    private void checkBackgroundTip() {
        if (mAdapter.getItemCount() == 0) {
            showBackGroundTip();
        } else {
            hideBackGroundTip();
        }
    }

    private native void initConfig();

    private void initPresenter() {
        mPresenter = new ScenePresenter(this, this);
    }

    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) mContentView.findViewById(R.id.swipe_refresh_scene);
        mSwipeRefreshLayout.setOnRefreshListener(new SceneRefreshListener(this));
    }

    private void initView() {
        mSceneList = (RecyclerView) mContentView.findViewById(R.id.rv_scene_list);
        mSceneList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SceneAdapter(getActivity());
        mAdapter.setOnSceneOperateListener(new SceneOperateCallback(this));
        mSceneList.setAdapter(mAdapter);
        mBackgroundTip = (TextView) mContentView.findViewById(R.id.tv_scene_empty);
        mSceneAddButton = mContentView.findViewById(R.id.tv_scene_add);
        mSceneAddButton.setOnClickListener(this);
    }

    public native void addScene(SceneMenuBean scene);

    @Override
    protected String getPageName() {
        return TAG;
    }

    /**
     * The add button is hidden together with the tip, so once scenes exist the toolbar menu is the
     * way left to create one.
     */
    public void hideBackGroundTip() {
        mBackgroundTip.setVisibility(View.GONE);
        mSceneAddButton.setVisibility(View.GONE);
    }

    protected void initMenu() {
        // The listener ignores which item was tapped, so every entry in this menu starts scene
        // creation.
        setMenu(R.menu.scene_list, new SceneMenuItemListener(this));
    }

    @Override
    public void loadFinish() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadStart() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are forwarded; the returned Intent data is not passed
        // to the presenter.
        mPresenter.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onClick(View view) {
        // Only the empty-state add button is handled; clicks from any other view are ignored.
        if (view == mSceneAddButton) {
            mPresenter.createScene();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views and adapter are built before the presenter is created and loadScenes is called,
        // because the view callbacks a load may reach use mAdapter, mSwipeRefreshLayout and the
        // tip views.
        mContentView = inflater.inflate(R.layout.fragment_scene_list, container, false);
        initToolbar(mContentView);
        setTitle(getString(R.string.home_tab_scene));
        initMenu();
        initView();
        initSwipeRefreshLayout();
        initPresenter();
        mPresenter.loadScenes();
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        // The presenter is shut down before the base class tears down the view.
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void removeScene(SceneMenuBean scene) {
        // The empty check follows the removal, so deleting the last scene brings the tip and add
        // button back.
        mAdapter.remove(scene);
        checkBackgroundTip();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Shown again, the list reads the devices' state anew.
        if (isVisibleToUser && mPresenter != null) {
            mPresenter.loadScenes();
        }
    }

    public void showBackGroundTip() {
        mBackgroundTip.setVisibility(View.VISIBLE);
        mSceneAddButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showExecuteDialog(SceneReqBean request) {
        new SceneExecuteDialog(getActivity(), request).show();
    }

    @Override
    public void showToast(int resId) {
        super.showToast(resId);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void updateSceneList(List<SceneMenuBean> menuList) {
        // The adapter gets the new list first, so the empty check sees the updated count.
        mAdapter.updateData(menuList);
        checkBackgroundTip();
    }
}
