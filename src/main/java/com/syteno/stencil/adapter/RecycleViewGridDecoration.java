package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;

import com.ali.fixHelper;
import com.syteno.stencil.R;

public class RecycleViewGridDecoration extends RecyclerView.ItemDecoration {

    private static int[] ATTRS = new int[] {
            android.R.attr.listDivider
    };
    private Drawable mDivider;

    static {
        fixHelper.fixfunc(new int[]{18088, 18089, 18090, 18091, 18092, 18093, 18094});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The TypedArray is recycled right after the color is read, and must not be used after that.
     * White is both the default and the "leave alone" value: if the attribute is absent, or set to
     * exactly white, the drawable keeps its own colors. Otherwise SRC replaces its pixels with
     * lineColor.
     */
    public RecycleViewGridDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] { R.attr.list_line_color });
        int lineColor = a.getInt(0, Color.WHITE);
        a.recycle();
        mDivider = context.getResources().getDrawable(R.drawable.grid_divider);
        if (mDivider != null && lineColor != Color.WHITE) {
            mDivider.setColorFilter(lineColor, PorterDuff.Mode.SRC);
        }
    }

    @Override
    public native void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);

    public native void drawHorizontal(Canvas c, RecyclerView parent);

    public native void drawVertical(Canvas c, RecyclerView parent);

    private native boolean isLastRaw(RecyclerView parent, int pos, int spanCount, int childCount);

    private native boolean isLastColum(RecyclerView parent, int pos, int spanCount, int childCount);

    @Override
    public native void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent);

    private native int getSpanCount(RecyclerView parent);
}
