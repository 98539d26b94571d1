/*
 * Forwards a tapped menu row to the presenter of the PanelMoreActivity this listener was built
 * with.
 */
package com.syteno.stencil.activity.panel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.adapter.MenuList2Adapter;
import com.syteno.stencil.bean.IMenuBean;

class PanelMoreActivity$1 implements MenuList2Adapter.OnItemClickListener {

    final PanelMoreActivity activity;

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{8504, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PanelMoreActivity$1(PanelMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(IMenuBean menuBean) {
        // The presenter is read on each click, not in the constructor, because initView creates
        // this listener before initPresenter has set it.
        PanelMoreActivity.access$000(activity).onItemClick(menuBean);
    }
}
