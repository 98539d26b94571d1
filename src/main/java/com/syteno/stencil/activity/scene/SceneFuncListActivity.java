/*
 * One list screen reused for each step of choosing a scene action or condition. SceneFuncPresenter
 * drives it, setting the title and items through setBarTitle and updateList. Each tapped
 * OperateBean goes back to the presenter's onItemClick, and results of screens the presenter opens
 * return through onActivityResult. When the presenter calls showFinishMenu, a menu appears whose
 * item saves.
 */
package com.syteno.stencil.activity.scene;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.OperateAdapter;
import com.syteno.stencil.bean.OperateBean;
import com.syteno.stencil.view.scene.IConditionListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SceneFuncPresenter;

/**
 * Picks a scene action or condition ("func_mode"): a device, then its functions and their
 * values; for a condition also the environment values, with a place.
 */
public class SceneFuncListActivity extends BaseActivity implements IConditionListView, OperateAdapter.OnItemClickListener {
    private SceneFuncPresenter mPresenter;
    private OperateAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_choose);
        setDisplayHomeAsUpEnabled();
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_choose);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; items arrive only through updateList.
        mAdapter = new OperateAdapter(this, new ArrayList<OperateBean>());
        mAdapter.setOnItemClickListener(this);
        list.setAdapter(mAdapter);
        // Created after the adapter is attached, so updateList has a list to fill even if the
        // presenter calls it right away.
        mPresenter = new SceneFuncPresenter(this, this);
    }

    @Override
    protected String getPageName() {
        return "SceneFuncListActivity";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onItemClick(OperateBean operateBean) {
        mPresenter.onItemClick(operateBean);
    }

    @Override
    public void setBarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void updateList(List<OperateBean> items) {
        mAdapter.updateData(items);
    }

    @Override
    public void showFinishMenu() {
        // The size check adds the menu only once, however often showFinishMenu is called, so items
        // are not duplicated.
        if (mToolBar.getMenu().size() == 0) {
            setMenu(R.menu.scene_edit, new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The item id is not checked, so any item in this menu triggers save.
                    mPresenter.save();
                    return true;
                }
            });
        }
    }
}
