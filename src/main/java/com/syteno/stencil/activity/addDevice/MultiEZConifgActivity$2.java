/*
 * Row decoration for the bound-device list: each row gets a bottom gap sized from the screen
 * density, and the other three sides stay at zero.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;

class MultiEZConifgActivity$2 extends RecyclerView.ItemDecoration {
    final MultiEZConifgActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21455, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MultiEZConifgActivity$2(MultiEZConifgActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Math.round turns the density into whole pixels. For example, a density of 2.625 gives 3 px
     * and 1.5 gives 2 px.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // One dp between the rows.
        outRect.set(0, 0, 0, Math.round(view.getResources().getDisplayMetrics().density));
    }
}
