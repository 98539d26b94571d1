/*
 * Toolbar up-button handler. It calls the presenter's back, which is the same call the back key
 * makes in the activity's onKeyDown, so both exits behave alike.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class AlarmOptionActivity$2 implements View.OnClickListener {
    final AlarmOptionActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14613, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AlarmOptionActivity$2(AlarmOptionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlarmOptionActivity.access$000(activity).back();
    }
}
