package com.syteno.stencil.gesturePassword.view;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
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
    private List<Pair<FloatBounds, FloatBounds>> lineList;
    private GestureCallBack callBack;
    private FloatBounds currentPoint;
    private StringBuilder passWordSb;
    private boolean mIsTimeDelayed;
    private boolean mIsTouched;
    private boolean mErrorMode;
    private int mov_x;
    private int mov_y;
    /**
     * Local to mHandler. The activity's 1001 is a different message on a different handler.
     */
    private static final int CLEAR_SCREEN = 1001;
    private Handler mHandler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{21408, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void handleMessage(Message msg);
    };

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{20812, 20813, 20814, 20815, 20816, 20817, 20818, 20819});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Setter bridge for the handler; returns the value it assigns.
     */
    static boolean access$002(Drawl drawl, boolean value) {
        drawl.mIsTimeDelayed = value;
        return value;
    }

    public Drawl(Context context, List<FloatBounds> list, GestureCallBack callBack) {
        super(context);
        paint = new Paint(Paint.DITHER_FLAG);
        int screenDispalyWidth = ScreenUtil.getScreenWidth(context);
        // Same five-sixths width as ContentView's baseNum. Keep the two equal so the bitmap
        // matches the grid.
        screenDispalyWidth -= screenDispalyWidth / 6;
        // Square ARGB_8888 bitmap at 4 bytes per pixel, so 900 x 900 takes 3,240,000 bytes. A
        // width of 0 makes createBitmap throw.
        bitmap = Bitmap.createBitmap(screenDispalyWidth, (screenDispalyWidth), Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        // Anything drawn through this canvas goes into the bitmap, not straight to the screen.
        canvas.setBitmap(bitmap);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is in pixels, not density-independent units.
        paint.setStrokeWidth(8);
        paint.setColor(getResources().getColor(R.color.gesture_password_normal_line));
        paint.setAntiAlias(true);
        // Holds the same list instance as ContentView, not a copy.
        this.list=list;
        lineList=new ArrayList<>();
        this.callBack = callBack;
        passWordSb = new StringBuilder();
    }

    @Override
    public native boolean onTouchEvent(MotionEvent event);

    private native FloatBounds getPointAt(int x,int y);

    @Override
    protected native void onDraw(Canvas canvas);

    public native void clearScreen();

    /**
     * Implementations receive the drawn password string and the count of points.
     */
    public interface GestureCallBack {

        void onGestureComplete(String password, int points);
    }

    public native void setError();

    private native void ErrorScreenAndDrawList();

    private native void clearScreenAndDrawList();

    @Override
    protected native void onDetachedFromWindow();
}
