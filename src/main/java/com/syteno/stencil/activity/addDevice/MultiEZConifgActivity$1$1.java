/*
 * Callback handed to the presenter's renameDevice. Whatever object it reports on success is taken
 * as the row's new name and stored on the bean. The activity's adapter then redraws every row, so
 * the list shows the new name.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.bean.DevConfigFacadeBean;
import com.syteno.stencil.model.ISuccessCallback;

class MultiEZConifgActivity$1$1 implements ISuccessCallback {
    final MultiEZConifgActivity$1 val$b;
    final DevConfigFacadeBean val$a;

    static {
        fixHelper.fixfunc(new int[]{3574, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MultiEZConifgActivity$1$1(MultiEZConifgActivity$1 outer, DevConfigFacadeBean bean)
    {
        this.val$b = outer;
        this.val$a = bean;
    }

    @Override
    public void onSuccess(Object t) {
        // The result must be a String, or the cast throws ClassCastException.
        val$a.setName((String) t);
        MultiEZConifgActivity.access$000(val$b.val$a).notifyDataSetChanged();
    }
}
