/*
 * Passed to the timer list adapter as its OnItemLongClickListener. Its method a looks up the timer
 * at the given position through the activity's adapter and asks the presenter to remove it.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.widget.recyclerView.OnItemLongClickListener;

class AlarmActivity$2 implements OnItemLongClickListener {
    final AlarmActivity val$a;

    static {
        fixHelper.fixfunc(new int[]{9709, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AlarmActivity$2(AlarmActivity activity)
    {
        this.val$a = activity;
    }

    @Override
    public void a(View view, int position) {
        val$a.mAlarmPresenter.removeAlarm(AlarmActivity.access$000(val$a).getItem(position));
    }
}
