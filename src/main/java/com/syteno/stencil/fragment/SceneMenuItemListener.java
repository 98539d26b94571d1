/*
 * Turns any toolbar menu tap on the scene list into a request for a new scene: onMenuItemClick
 * ignores the item, fetches the fragment's presenter through access$000, calls createScene and
 * reports the click as handled.
 */
package com.syteno.stencil.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class SceneMenuItemListener implements Toolbar.OnMenuItemClickListener {
    final SceneListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17957, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneMenuItemListener(SceneListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SceneListFragment.access$000(fragment).createScene();
        return true;
    }
}
