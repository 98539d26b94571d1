package com.syteno.stencil.gesturePassword.view;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtil;
import unnamed.FloatBounds;

public class ContentView extends ViewGroup {

    private Drawl drawl;
    private int screenDispalyWidth;
    private int cellSize;
    private List<FloatBounds> list;
    public static final int DISPLAY_WIDTH_MARGIN = 52;
    private Context context;
    /**
     * Drawl hard-codes the same divisor 6 for its bitmap, so change both together or the bitmap
     * will not match the grid.
     */
    private int baseNum = 6;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16869, 16870, 16871, 16872, 16873, 16874});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ContentView(Context context, Drawl.GestureCallBack callBack) {
        super(context);
        screenDispalyWidth = ScreenUtil.getScreenWidth(context);
        // Keeps five sixths of the width using integer division: a 1080 px screen gives 1080 - 180
        // = 900.
        screenDispalyWidth -= screenDispalyWidth / baseNum;
        // Three cells per row, so 900 / 3 = 300. Any remainder is dropped.
        cellSize = screenDispalyWidth / 3;
        // Must exist before addChild and Drawl run. Drawl stores this same list instance, so both
        // views see the same entries.
        list = new ArrayList<>();
        // Assigned before addChild is called, so it is already set there.
        this.context = context;
        addChild();
        drawl = new Drawl(context, list, callBack);
    }

    private native void addChild();

    @Override
    protected native void onLayout(boolean changed, int l, int t, int r, int b);

    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    public native void setParentView(ViewGroup parentView);

    public native void clearScreen();

    public native void setInputError();

}
