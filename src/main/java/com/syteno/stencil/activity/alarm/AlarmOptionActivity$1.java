/*
 * Item-click listener for the options list. Only the clicked position is forwarded, to the
 * onItemClick of the activity's presenter; the parent, view and row id are dropped.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class AlarmOptionActivity$1 implements AdapterView.OnItemClickListener {
    final AlarmOptionActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14594, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AlarmOptionActivity$1(AlarmOptionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AlarmOptionActivity.access$000(activity).onItemClick(position);
    }
}
