/*
 * Draws the small draggable floating button and moves its window as the finger moves. Touches go
 * to a GestureDetector. A press records where the finger sits inside the view and on screen, each
 * scroll places the window so that offset is kept, and a single tap asks the listener to open the
 * big panel. Every finger lift, whether from a tap or a drag, animates the window to the left or
 * right screen edge. setParams must be given the layout params the window was added with before
 * any touch, since every move writes into them.
 */
package com.syteno.stencil.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteno.stencil.R;

import unnamed.DisplayUtil;

/**
 * 小悬浮窗
 */
public class FloatWindowSmallView extends LinearLayout {
    private OnLauncherOperateClickListener mOnLauncherOperateClickListener;

    /**
     * 记录小悬浮窗的宽度
     */
    public static int viewWidth;

    /**
     * 记录小悬浮窗的高度
     */
    public static int viewHeight;

    /**
     * 系统状态栏的高度，首次获取后缓存
     */
    private static int statusBarHeight;

    /**
     * 用于更新小悬浮窗的位置。
     */
    private WindowManager windowManager;

    private Context mContext;

    /**
     * 小悬浮窗的参数。
     */
    private WindowManager.LayoutParams mParams;

    /**
     * 记录当前手指位置在屏幕上的横坐标值
     */
    private float xInScreen;

    /**
     * 记录当前手指位置在屏幕上的纵坐标值
     */
    private float yInScreen;

    /**
     * 记录手指按下时在屏幕上的横坐标的值
     */
    private float xDownInScreen;

    /**
     * 记录手指按下时在屏幕上的纵坐标的值
     */
    private float yDownInScreen;

    /**
     * 记录手指按下时在小悬浮窗的View上的横坐标的值
     */
    private float xInView;

    /**
     * 记录手指按下时在小悬浮窗的View上的纵坐标的值
     */
    private float yInView;

    private int mScreenWidth;

    private View mFLlayout;
    private View mVBackground;
    private ImageView mIVLogo;

    private boolean mIsRight = true;

    private GestureDetector mGestureDetector;

    public FloatWindowSmallView(Context context) {
        super(context);
        mContext = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.launcher_operater, this);
        mFLlayout = findViewById(R.id.ll_launcher_operate_content);
        // Static like the big panel's size. move2Margin uses this width to park the window flush
        // with the right edge.
        viewWidth = mFLlayout.getLayoutParams().width;
        viewHeight = mFLlayout.getLayoutParams().height;
        mVBackground = findViewById(R.id.v_logo_bg);
        mIVLogo = (ImageView) findViewById(R.id.iv_logo);
        mScreenWidth = DisplayUtil.getScreenWidth(context);
        mGestureDetector = new GestureDetector(new GestureListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is kept, but the lift is checked separately, so snapping happens
        // whether or not a gesture consumed the event.
        boolean handled = mGestureDetector.onTouchEvent(event);
        // 手指抬起时吸附到屏幕边缘
        if (event.getAction() == MotionEvent.ACTION_UP) {
            move2Margin();
        }
        return handled || super.onTouchEvent(event);
    }


    /**
     * 设置监听
     */
    public void setOnLauncherOperateClickListener(OnLauncherOperateClickListener listener) {
        mOnLauncherOperateClickListener = listener;
    }

    /**
     * 设置布局参数
     */
    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }


    /**
     * 移动到边距
     */
    private void move2Margin() {
        int targetX;
        // The side is chosen by the last finger x, not the window's x. With a 1080 px screen, a
        // lift at 400 snaps to 0 and a lift at 700 snaps to 1080 minus viewWidth.
        if (xInScreen < mScreenWidth / 2) {
            targetX = 0;
            mIsRight = false;
        } else {
            targetX = mScreenWidth - viewWidth;
            mIsRight = true;
        }
        // Animates from the current window x to the target, and each frame's value is pushed to
        // the window manager.
        ValueAnimator animator = ValueAnimator.ofInt(mParams.x, targetX);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mParams.x = (Integer) animation.getAnimatedValue();
                windowManager.updateViewLayout(FloatWindowSmallView.this, mParams);
            }
        });
        animator.start();
    }


    private void openBigWindow() {
        if (mOnLauncherOperateClickListener != null) {
            mOnLauncherOperateClickListener.onOperateClick();
        }
    }

    private void updateViewPosition() {
        // Keeps the grab point under the finger: touching 40 px into the view and dragging to raw
        // x 300 puts the window at x 260. y works the same way but uses values adjusted for the
        // status bar.
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen - yInView);
        windowManager.updateViewLayout(FloatWindowSmallView.this, mParams);
    }

    private int getStatusBarHeight() {
        // Zero means the height has not been read yet. If the system dimension is missing the
        // value stays zero, and the lookup repeats on each call.
        if (statusBarHeight == 0) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    /**
     * Reflects the last snap; before any snap the button counts as being on the right.
     */
    public boolean isInLeftScreen() {

        return !mIsRight;
    }

    public void shiftBackground(boolean isLeft) {

    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            xInView = e.getX();
            yInView = e.getY();
            xDownInScreen = e.getRawX();
            // Screen y values drop the status bar height, so with a 72 px bar a raw y of 500
            // becomes 428.
            yDownInScreen = e.getRawY() - getStatusBarHeight();
            xInScreen = e.getRawX();
            yInScreen = e.getRawY() - getStatusBarHeight();
            // Returning true is needed so the detector goes on to report scrolls and taps for this
            // gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            xInScreen = e2.getRawX();
            yInScreen = e2.getRawY() - getStatusBarHeight();
            updateViewPosition();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            openBigWindow();
            return true;
        }
    }

    /**
     * 操作的回调
     */
    public interface OnLauncherOperateClickListener {
        /**
         * 点击事件
         */
        void onOperateClick();
    }
}
