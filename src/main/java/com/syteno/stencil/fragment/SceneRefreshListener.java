/*
 * Connects the swipe-to-refresh gesture to the scene list's presenter: each pull calls loadScenes,
 * the same load run when the view is created and when the page becomes visible again.
 */
package com.syteno.stencil.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ali.fixHelper;

class SceneRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SceneListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17968, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneRefreshListener(SceneListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        SceneListFragment.access$000(fragment).loadScenes();
    }
}
