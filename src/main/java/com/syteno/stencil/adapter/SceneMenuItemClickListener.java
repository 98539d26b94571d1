package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.syteno.stencil.bean.SceneMenuBean;

/**
 * List item-click handler holding a long-click listener and the scene bean it was created with.
 * Both are final and fixed for the life of this handler.
 */
class SceneMenuItemClickListener implements AdapterView.OnItemClickListener {
    final View.OnLongClickListener listener;
    final SceneMenuBean bean;

    static {
        fixHelper.fixfunc(new int[]{9624, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneMenuItemClickListener(View.OnLongClickListener longClickListener, SceneMenuBean sceneMenuBean) {
        listener = longClickListener;
        bean = sceneMenuBean;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The menu list holds its dialog; its rows are edit and delete.
        ((Dialog) adapterView.getTag()).dismiss();
        if (position == 0) {
            SceneAdapter.access$000(listener).onSceneEdit(bean);
        } else {
            SceneAdapter.access$000(listener).onSceneRemove(bean);
        }
    }
}
