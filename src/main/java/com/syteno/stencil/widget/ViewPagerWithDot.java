/*
 * ViewPager that draws a row of indicator dots over its pages. A page-change listener records the
 * selected page and invalidates, a layout listener caches the width, and drawCycle uses both to
 * place the dots. Scroll blocking goes through canScroll, while the hint animation and the size
 * and colour setters are native.
 */
package com.syteno.stencil.widget;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ali.fixHelper;

public class ViewPagerWithDot extends ViewPager {


    private final int RADIUS = 5;
    private final int SPACE = 20;

    /**
     * Selected dots are opaque white, and the others are white at 0x33 alpha, about 20% opacity.
     */
    private final int DOT_CHOOSE_COLOR = 0xFFFFFFFF;
    private final int DOT_NORMAL_COLOR = 0x33FFFFFF;

    private int mDotMarginBottom;
    private float mDotRadius = RADIUS;
    private float mDotSpace = SPACE;
    private int mDotChooseColor = DOT_CHOOSE_COLOR;
    private int mDotNormalColor = DOT_NORMAL_COLOR;

    /**
     * Stays −1 until the first layout pass. Dots drawn before then are centred on a width of −1
     * and land left of the view.
     */
    private int mWidth = -1;

    private Paint mPaint;

    /**
     * Starts at 0 and changes only in onPageSelected, which is the only Java code that writes it.
     */
    private int mCurrentPosition = 0;

    private boolean mDotVisibility = true;

    private boolean mNoScroll = false;
    
    private OnViewPagerWithDotInfo mInterface;

    private ValueAnimator mAnimator;
    private boolean mIsTipRunning = false;
    private boolean mIsTipOver = false;

    static {
        fixHelper.fixfunc(new int[]{6379, 6380, 6381, 6382, 6383, 6384, 6385, 6386, 6387, 6388, 6389, 6390, 6391, 6392,
                6393, 6394});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public interface OnViewPagerWithDotInfo {
        boolean shouldIntercept();
        void onDotClicked(int position);
        void onPositionChanged(int newPosition);
    }



    public native void setInfoInterface(OnViewPagerWithDotInfo info);

    public ViewPagerWithDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new android.graphics.Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // Field initialisers run right after super(), so mOnPageChangeListener is already non-null
        // when it is registered here.
        addOnPageChangeListener(mOnPageChangeListener);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            static {
                fixHelper.fixfunc(new int[]{10003, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onGlobalLayout() {
                mWidth = getWidth();
            }
        });
    }

    public void setDotMarginBottom(int marginBottom) {
        mDotMarginBottom = marginBottom;
    }

    private void drawCycle(Canvas canvas) {
        // With no adapter, count is 0 and the loop draws nothing.
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        // One dot per page, centred along the bottom; they stay in place while the pages scroll.
        float x = getScrollX() + (mWidth - (count * 2 * mDotRadius + (count - 1) * mDotSpace)) / 2 + mDotRadius;
        // The dot centre sits one radius above the bottom margin, so the dot's lower edge touches
        // that margin.
        float y = getHeight() - mDotMarginBottom - mDotRadius;
        // Example: width 1080, four dots, radius 5, gap 20. The row is 4·10 + 3·20 = 100 wide, the
        // first centre is at scrollX + 490 + 5, and each next dot is 30 further right.
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mCurrentPosition ? mDotChooseColor : mDotNormalColor);
            canvas.drawCircle(x, y, mDotRadius, mPaint);
            x += 2 * mDotRadius + mDotSpace;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The dots are drawn after super.draw so they sit on top of the page content.
        super.draw(canvas);
        if (mDotVisibility) {
            drawCycle(canvas);
        }
    }

    public native void setDotArgument(int dotRadius, int dotSpace);

    public native void setDotColor(int dotChooseColor, int dotNormalColor);

    private native void graduallyAniSet(int From, int To);
    /**
     * 小点提示动画
     */
    public native void tipAnimation();

    public native void destory();

    private native void tipOver() ;

    public native boolean isTipRunning();

    public void setDotVisibility(int visibility) {
        // Any value other than View.VISIBLE hides the dots, and invalidate makes the change show
        // at once.
        mDotVisibility = visibility == View.VISIBLE;
        invalidate();
    }

    public native void setNoScroll(boolean noScroll);

    public native boolean isNoScroll();

    public native int getWidgetWidth();

    @Override
    protected boolean canScroll(View view, boolean checkV, int direction, int x, int y) {
        // Blocked, the pager takes the touch as a child's scroll and does not turn the page.
        return mNoScroll || super.canScroll(view, checkV, direction, x, y);
    }

    private OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        static {
            fixHelper.fixfunc(new int[]{10049, 10050, 10051});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only the selected index is kept, so the highlight moves in one step and does not
            // slide with the scroll.
            mCurrentPosition = position;
            invalidate();
        }
    };
}
