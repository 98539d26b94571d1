/*
 * Draws a divider under each menu row whose MenuBean carries a BorderBean: a thin divider inset by
 * a start margin, or a full-width one. getItemOffsets reserves space below the row equal to the
 * chosen divider's intrinsic height, and onDraw paints that divider into the gap, so both must
 * pick the divider the same way. Rows with no menu or no border get neither space nor divider.
 */
package com.syteno.stencil.activity.panel;

import a.does.not.Exists0;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.TyCommonUtil;
import com.tuya.smart.sdk.TuyaSdk;
import com.syteno.stencil.R;
import com.syteno.stencil.adapter.MenuList2Adapter;
import com.syteno.stencil.bean.BorderBean;
import com.syteno.stencil.bean.MenuBean;

import unnamed.ResourceUtil;

public class TuyaMenuItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "TuyaMenuItemDecoration gg";
    private final Drawable mMiddleDivider;
    private final Drawable mThinMiddleDivider;

    private final RecyclerView mRecyclerView;
    private final MenuList2Adapter mAdapter;
    private final LinearLayoutManager layoutManager;
    /**
     * Read once in the constructor, so a later change of layout direction is not seen.
     */
    private final int layoutDirection;
    /**
     * 15dp in pixels, for example 45 on a screen of density 3.
     */
    private int mMarginStart = TyCommonUtil.dip2px(TuyaSdk.getApplication(), 15.0F);
    private int mMarginEnd = 0;

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{17817, 17818, 17819, 17820, 17821});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TuyaMenuItemDecoration(RecyclerView recyclerView, LinearLayoutManager layoutManager, MenuList2Adapter adapter) {
        mRecyclerView = recyclerView;
        this.layoutManager = layoutManager;
        // Taken from the RecyclerView rather than from the layoutManager argument, so
        // setLayoutManager must run before construction, as both activities do.
        layoutDirection = mRecyclerView.getLayoutManager().getLayoutDirection();
        mAdapter = adapter;
        mThinMiddleDivider = ResourceUtil.getDrawable(R.drawable.menu_list_thin_middle);
        mMiddleDivider = ResourceUtil.getDrawable(R.drawable.menu_list_middle);

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The view's adapter position picks the menu; a missing menu counts as no border.
        MenuBean menu = mAdapter.getItem(layoutManager.getPosition(view));
        BorderBean border = menu == null ? null : menu.getBorderBean();
        if (border == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, (border.isThin() ? mThinMiddleDivider : mMiddleDivider).getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so a divider is drawn only for rows on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            MenuBean menu = mAdapter.getItem(layoutManager.getPosition(view));
            BorderBean border = menu == null ? null : menu.getBorderBean();
            if (border != null && border.isThin()) {
                drawDrawableThinMiddle(canvas, view);
            } else if (border != null) {
                drawDrawableMiddle(canvas, view);
            }
        }
    }

    private void drawDrawableMiddle(Canvas canvas, View view) {
        // Spans the row's full width and is drawn from the row's bottom edge downwards.
        mMiddleDivider.setBounds(view.getLeft(), view.getBottom(), view.getRight(), view.getBottom() + mMiddleDivider.getIntrinsicHeight());
        drawDrawable(canvas, mMiddleDivider);
    }

    private void drawDrawableThinMiddle(Canvas canvas, View view) {
        // The margin sits at the start of the row: on the right in a right-to-left layout.
        boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        // With left 0, right 1080 and a 45px start margin, left-to-right gives a span from 45 to
        // 1080, and right-to-left gives 0 to 1035.
        int left = view.getLeft() + (rtl ? mMarginEnd : mMarginStart);
        int right = view.getRight() - (rtl ? mMarginStart : mMarginEnd);
        mThinMiddleDivider.setBounds(left, view.getBottom(), right, view.getBottom() + mThinMiddleDivider.getIntrinsicHeight());
        drawDrawable(canvas, mThinMiddleDivider);
    }

    private void drawDrawable(Canvas canvas, Drawable divider) {
        // All rows share the two drawables, so each draw must follow its own setBounds call.
        divider.draw(canvas);
    }
}
