/*
 * Pull-to-refresh listener set in initView. A downward swipe asks the presenter for the device
 * list again, and the presenter's loadFinish callback stops the spinner.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ali.fixHelper;

/***inner***/
class TasteCenterActivity$1 implements SwipeRefreshLayout.OnRefreshListener {
    final TasteCenterActivity activity;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{10840, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TasteCenterActivity$1(TasteCenterActivity tasteCenterActivity) {
        this.activity = tasteCenterActivity;
    }

    @Override
    public void onRefresh() {
        TasteCenterActivity.access$000(activity).getDeviceList();
    }

}
