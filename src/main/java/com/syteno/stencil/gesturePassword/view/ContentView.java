/*
 * Lays out the nine pattern nodes as a 3x3 grid inside a square sized from the screen width. It
 * pairs the grid with a Drawl layer that shares the same node list, so Drawl's hit tests and line
 * ends use the cell bounds set here. The activity adds both with setParentView and sends clear and
 * error calls through this view.
 */
package com.syteno.stencil.gesturePassword.view;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.syteno.stencil.R;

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
     * The square is the screen width less one sixth of it. Drawl sizes its bitmap with the same
     * formula, so the two must change together.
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
        // Example: a 1080-pixel-wide screen gives 1080 - 180 = 900, so each cell is 300.
        screenDispalyWidth -= screenDispalyWidth / baseNum;
        cellSize = screenDispalyWidth / 3;
        list = new ArrayList<>();
        this.context = context;
        addChild();
        // Drawl receives the same list object, so the selected flags it sets are on these bounds.
        drawl = new Drawl(context, list, callBack);
    }

    private void addChild() {
        // Nodes 1 to 9, row by row, each in its cell of the 3x3 grid.
        for (int i = 0; i < 9; i++) {
            ImageView image = new ImageView(context);
            image.setImageResource(R.drawable.gesture_node);
            addView(image);
            // With 300-pixel cells, i = 4 gives a left and top of 300: the middle cell, which is
            // node 5.
            int left = i % 3 * cellSize;
            int top = i / 3 * cellSize;
            list.add(new FloatBounds(left, left + cellSize, top, top + cellSize, image, i + 1));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A node fills the middle half of its cell.
        int margin = cellSize / 4;
        // Child i matches list entry i because addChild adds both in the same order.
        for (int i = 0; i < list.size(); i++) {
            FloatBounds bounds = list.get(i);
            // Example: the middle cell spans 300 to 600, so a 75 margin places its node from 375
            // to 525. That is 150 pixels, the size onMeasure gives.
            getChildAt(i).layout(bounds.getLeft() + margin, bounds.getTop() + margin, bounds.getRight() - margin, bounds.getBottom() - margin);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int nodeSpec = MeasureSpec.makeMeasureSpec(cellSize / 2, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(nodeSpec, nodeSpec);
        }
    }

    public void setParentView(ViewGroup parentView) {
        // The grid and the drawing over it, the same square in the middle of the parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenDispalyWidth, screenDispalyWidth, Gravity.CENTER);
        parentView.addView(this, params);
        parentView.addView(drawl, params);
    }

    public void clearScreen() {
        drawl.clearScreen();
    }

    public void setInputError() {
        drawl.setError();
    }

}
