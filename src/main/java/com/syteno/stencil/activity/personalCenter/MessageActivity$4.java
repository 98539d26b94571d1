/*
 * Menu listener that select mode installs. A tap on any item of the cancel menu goes back to menu
 * mode through access$200, which hides the operation bar and closes selection in the adapter.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

/***inner***/
class MessageActivity$4 implements Toolbar.OnMenuItemClickListener {
    final MessageActivity activity;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{2244, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageActivity$4(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        MessageActivity.access$200(activity);
        return true;
    }
}
