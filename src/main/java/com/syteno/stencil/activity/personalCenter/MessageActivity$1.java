/*
 * Adds a bottom gap under each row of the message list that MessageActivity builds. getItemOffsets
 * sets the gap for each item, and nothing in this class draws into it.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;

/***inner***/
class MessageActivity$1 extends RecyclerView.ItemDecoration {
    final MessageActivity activity;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{2003, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageActivity$1(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // density is the number of pixels in one dp, cast down to an int. A density of 2.75 gives
        // a 2-pixel gap, and any density below 1 gives 0.
        outRect.bottom = (int) parent.getResources().getDisplayMetrics().density;
    }
}
