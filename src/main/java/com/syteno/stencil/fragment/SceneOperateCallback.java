/*
 * Bridges SceneAdapter item actions to the scene list's presenter: execute, edit and remove each
 * forward the tapped SceneMenuBean to executeScene, editScene or deleteScene. The presenter is
 * looked up on every call, so it need only exist by the time a user acts on an item.
 */
package com.syteno.stencil.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.adapter.SceneAdapter;
import com.syteno.stencil.bean.SceneMenuBean;

class SceneOperateCallback implements SceneAdapter.OnSceneOperateListener {
    final SceneListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17938, 17939, 17940});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneOperateCallback(SceneListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSceneExecute(SceneMenuBean scene) {
        SceneListFragment.access$000(fragment).executeScene(scene);
    }

    @Override
    public void onSceneEdit(SceneMenuBean scene) {
        SceneListFragment.access$000(fragment).editScene(scene);
    }

    @Override
    public void onSceneRemove(SceneMenuBean scene) {
        SceneListFragment.access$000(fragment).deleteScene(scene);
    }
}
