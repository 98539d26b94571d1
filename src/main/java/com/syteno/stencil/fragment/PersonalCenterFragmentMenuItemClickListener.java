/*
 * Handles every toolbar menu item of the personal center the same way, calling the presenter's
 * gotoMessages whichever item was clicked, and returns true so the click counts as consumed and is
 * not passed on.
 */
package com.syteno.stencil.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class PersonalCenterFragmentMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    final PersonalCenterFragment fragment;

    PersonalCenterFragmentMenuItemClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragment.mPersonalCenterFragmentPresenter.gotoMessages();
        return true;
    }

    static {
        fixHelper.fixfunc(new int[]{3954, 1});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
