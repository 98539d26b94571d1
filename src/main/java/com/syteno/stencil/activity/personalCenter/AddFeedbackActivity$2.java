/*
 * Handles taps on the feedback page's toolbar menu. It asks the activity's presenter, reached
 * through the static accessor, to submit.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;

class AddFeedbackActivity$2 implements Toolbar.OnMenuItemClickListener {

    final AddFeedbackActivity activity;

    // Binds the native method implementations when the class is loaded.
    static {
        fixHelper.fixfunc(new int[]{3596, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddFeedbackActivity$2(AddFeedbackActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        AddFeedbackActivity.access$000(activity).submit();
        // The item is never inspected, so any item in this menu triggers a submit. Returning true
        // reports the tap as handled.
        return true;
    }

}
