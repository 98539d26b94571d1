/*
 * Transparent layer over the node grid that turns touches into a pattern string and draws the
 * connecting lines. Lines are painted onto an off-screen bitmap the size of the grid square, and
 * onDraw only copies that bitmap. The first touch on a node appends its number to the string and
 * adds a line from the previous node. Lifting the finger reports the string and its length to the
 * GestureCallBack. setError paints the lines red and blocks touches for a second, until
 * clearScreen resets everything.
 */
package com.syteno.stencil.gesturePassword.view;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtil;
import unnamed.FloatBounds;

public class Drawl extends View {

    private static final String TAG = "Drawl";
    public static final int LINE_ALMOST_POINT = 2;
    private List<FloatBounds> list;
    private Bitmap bitmap;
    private Canvas canvas;
    private Paint paint;
    /**
     * Segments between consecutively touched nodes, all redrawn on every touch event.
     */
    private List<Pair<FloatBounds, FloatBounds>> lineList;
    private GestureCallBack callBack;
    private FloatBounds currentPoint;
    private StringBuilder passWordSb;
    /**
     * True from setError until the delayed clear runs; touches are ignored meanwhile.
     */
    private boolean mIsTimeDelayed;
    private boolean mIsTouched;
    private boolean mErrorMode;
    private int mov_x;
    private int mov_y;
    private static final int CLEAR_SCREEN = 1001;
    /**
     * After an error, runs the delayed clear on the thread that created the view and lets touches
     * in again.
     */
    private Handler mHandler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{21408, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CLEAR_SCREEN) {
                access$002(Drawl.this, false);
                clearScreen();
            }
        }
    };

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{20812, 20813, 20814, 20815, 20816, 20817, 20818, 20819});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static boolean access$002(Drawl drawl, boolean value) {
        drawl.mIsTimeDelayed = value;
        return value;
    }

    public Drawl(Context context, List<FloatBounds> list, GestureCallBack callBack) {
        super(context);
        paint = new Paint(Paint.DITHER_FLAG);
        int screenDispalyWidth = ScreenUtil.getScreenWidth(context);
        // Same square size as ContentView, so bitmap pixels line up with the cell bounds.
        screenDispalyWidth -= screenDispalyWidth / 6;
        bitmap = Bitmap.createBitmap(screenDispalyWidth, (screenDispalyWidth), Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        canvas.setBitmap(bitmap);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(getResources().getColor(R.color.gesture_password_normal_line));
        paint.setAntiAlias(true);
        this.list=list;
        lineList=new ArrayList<>();
        this.callBack = callBack;
        passWordSb = new StringBuilder();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While an error shows, touches wait until it clears.
        if (mIsTimeDelayed) {
            return true;
        }
        mov_x = (int) event.getX();
        mov_y = (int) event.getY();
        // Looked up before the switch, so the down event can also select the node under the
        // finger.
        FloatBounds point = getPointAt(mov_x, mov_y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new drawing starts from nothing, even if the last one is still on screen.
                clearScreen();
                mIsTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                mIsTouched = false;
                // Redrawing without the trailing line leaves only the node-to-node segments. The
                // string is reported only if at least one node was touched, and the up position
                // itself selects no node.
                clearScreenAndDrawList();
                invalidate();
                if (passWordSb.length() > 0) {
                    callBack.onGestureComplete(passWordSb.toString(), passWordSb.length());
                }
                return true;
            default:
                break;
        }
        // A node already in the pattern is skipped, so each digit appears at most once and a
        // pattern is at most nine long.
        if (point != null && !point.isSelected()) {
            if (currentPoint != null) {
                lineList.add(new Pair<>(currentPoint, point));
            }
            point.setSelected(true);
            passWordSb.append(point.getNum());
            currentPoint = point;
        }
        clearScreenAndDrawList();
        if (currentPoint != null) {
            // The line from the last node follows the finger.
            canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(), mov_x, mov_y, paint);
        }
        invalidate();
        return true;
    }

    private FloatBounds getPointAt(int x,int y) {
        // A node counts as touched within a third of its cell around its centre.
        for (FloatBounds point : list) {
            // Example: 300-pixel cells give a reach of 100, so the finger must be less than 100
            // pixels from the centre on both axes.
            int reach = (point.getRight() - point.getLeft()) / 3;
            if (Math.abs(x - point.getCenterX()) < reach && Math.abs(y - point.getCenterY()) < reach) {
                return point;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The parameter is the view's canvas; the field canvas draws into the bitmap copied here.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    /**
     * Called on each down event, after the error delay, and from the activity. It also restores
     * the normal line colour that setError changed.
     */
    public void clearScreen() {
        mErrorMode = false;
        paint.setColor(getResources().getColor(R.color.gesture_password_normal_line));
        passWordSb.setLength(0);
        lineList.clear();
        currentPoint = null;
        for (FloatBounds point : list) {
            point.setSelected(false);
        }
        clearScreenAndDrawList();
        invalidate();
    }

    public interface GestureCallBack {

        void onGestureComplete(String password, int points);
    }

    public void setError() {
        // The drawing turns red for a second, then clears.
        mErrorMode = true;
        ErrorScreenAndDrawList();
        mIsTimeDelayed = true;
        // Queued messages are dropped in onDetachedFromWindow, so no clear runs after the view
        // leaves its window.
        mHandler.sendEmptyMessageDelayed(CLEAR_SCREEN, 1000);
    }

    private void ErrorScreenAndDrawList() {
        paint.setColor(Color.RED);
        clearScreenAndDrawList();
        invalidate();
    }

    private void clearScreenAndDrawList() {
        // Wipes the bitmap to full transparency before the segments are drawn again in the current
        // paint colour.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (Pair<FloatBounds, FloatBounds> line : lineList) {
            canvas.drawLine(line.first.getCenterX(), line.first.getCenterY(), line.second.getCenterX(), line.second.getCenterY(), paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
    }
}
