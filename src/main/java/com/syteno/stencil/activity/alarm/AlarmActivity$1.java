/*
 * Item-click listener for the timer list. It resolves the tapped position to its timer through the
 * activity's adapter and hands that timer to the presenter's editAlarm.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.widget.recyclerView.OnItemClickListener;

class AlarmActivity$1 implements OnItemClickListener {
    final AlarmActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9745, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AlarmActivity$1(AlarmActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter is read at click time, so the position refers to its current data.
        activity.mAlarmPresenter.editAlarm(AlarmActivity.access$000(activity).getItem(position));
    }
}
