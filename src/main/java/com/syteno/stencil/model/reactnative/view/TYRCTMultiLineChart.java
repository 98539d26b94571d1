/*
 * Custom view that draws a multi-series line chart from props set by React. Every setter stores
 * its value and invalidates, and onDraw recomputes everything from the fields. The y titles double
 * as graduations, the last one giving the value drawn at the top, while x titles and points are
 * spaced by a fixed per-slot width. Width and height arrive as Yoga values and the other sizes as
 * plain floats. Colours are parsed when set, so a bad colour string fails at its setter and not in
 * drawing.
 */
package com.syteno.stencil.model.reactnative.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.facebook.yoga.YogaUnit;
import com.facebook.yoga.YogaValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Line chart of several series keyed by name; colours are CSS colour strings.
 */
public class TYRCTMultiLineChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Plot width in pixels; it stays 0 unless a point value is given.
     */
    private float mXAxisWidth;
    /**
     * Plot height; the x axis lies at this y, measured from the view's top.
     */
    private float mYAxisHeight;
    /**
     * Default 0 enlarges the first point of every series.
     */
    private int mIndex;
    private boolean mIsShowGrid;
    private int mGridColor = Color.LTGRAY;
    private int mAxisLineColor = Color.GRAY;
    /**
     * Empty by default, so onDraw draws no rows and uses a scale of 1 before the props arrive.
     */
    private String[] mYAxisTitles = new String[0];
    private int mYTextColor = Color.GRAY;
    private float mYTextFontSize;
    private float mXAxisPerWidth;
    private String[] mXAxisTitles = new String[0];
    private int mXTextColor = Color.GRAY;
    private float mXTextFontSize;
    /**
     * Series name to values as numeric text; the same key looks up the series colour in mColors.
     */
    private Map<String, String[]> mPoints = new HashMap<>();
    private Map<String, String> mColors = new HashMap<>();

    public TYRCTMultiLineChart(Context context) {
        super(context);
    }

    /**
     * The style width of the view's shadow node.
     */
    public void setXAxisWidth(YogaValue width) {
        // Only a POINT value is kept; a percent, auto or undefined width becomes 0, so the grid
        // and axis lines have no length.
        mXAxisWidth = width.unit == YogaUnit.POINT ? width.value : 0;
        invalidate();
    }

    public void setYAxisHeight(YogaValue height) {
        mYAxisHeight = height.unit == YogaUnit.POINT ? height.value : 0;
        invalidate();
    }

    /**
     * The highlighted x position.
     */
    public void setIndex(int index) {
        mIndex = index;
        invalidate();
    }

    public void setIsShowGrid(boolean isShowGrid) {
        mIsShowGrid = isShowGrid;
        invalidate();
    }

    public void setGridColor(String color) {
        // Color.parseColor throws IllegalArgumentException on an unknown colour string, and the
        // previous colour then stays.
        mGridColor = Color.parseColor(color);
        invalidate();
    }

    public void setAxisLineColor(String color) {
        mAxisLineColor = Color.parseColor(color);
        invalidate();
    }

    /**
     * The y graduations from the bottom up, numbers as text.
     */
    public void setYAxisTitleArray(String[] titles) {
        // Stored as given; onDraw parses the last entry as a float to scale every series, so a
        // non-numeric last title throws NumberFormatException there.
        mYAxisTitles = titles;
        invalidate();
    }

    public void setYTextColor(String color) {
        mYTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setYTextFontSize(float size) {
        mYTextFontSize = size;
        invalidate();
    }

    public void setXAxisPerWidth(float width) {
        // Horizontal distance between neighbouring slots: slot i is drawn at x = width * i.
        mXAxisPerWidth = width;
        invalidate();
    }

    public void setXAxisTitleArray(String[] titles) {
        mXAxisTitles = titles;
        invalidate();
    }

    public void setXTextColor(String color) {
        mXTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setXTextFontSize(float size) {
        mXTextFontSize = size;
        invalidate();
    }

    public void setPointsMap(Map<String, String[]> points) {
        mPoints = points;
        invalidate();
    }

    public void setPointsColorMap(Map<String, String> colors) {
        mColors = colors;
        invalidate();
    }

    /**
     * Axes, grid and titles, then each series in its colour against the top y graduation.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int rows = mYAxisTitles.length;
        // The top graduation sets the scale, and with no titles the scale is 1; for example,
        // titles {"0","50","100"} give max 100.
        float max = rows > 0 ? Float.parseFloat(mYAxisTitles[rows - 1]) : 1;
        mPaint.setTextSize(mYTextFontSize);
        for (int i = 0; i < rows; i++) {
            // Rows are spread evenly from the axis up to y 0, the first title at the bottom. With
            // height 200 and 5 titles, rows fall at y 200, 150, 100, 50 and 0. A single title
            // divides by 1 and sits on the axis.
            float y = mYAxisHeight - mYAxisHeight * i / Math.max(1, rows - 1);
            mPaint.setColor(mGridColor);
            if (mIsShowGrid) {
                canvas.drawLine(0, y, mXAxisWidth, y, mPaint);
            }
            mPaint.setColor(mYTextColor);
            // The text baseline sits on the row line, so each label is drawn just above its
            // graduation.
            canvas.drawText(mYAxisTitles[i], 0, y, mPaint);
        }
        mPaint.setColor(mAxisLineColor);
        // The axis is drawn after the grid, so it covers the bottom grid line.
        canvas.drawLine(0, mYAxisHeight, mXAxisWidth, mYAxisHeight, mPaint);
        mPaint.setColor(mXTextColor);
        mPaint.setTextSize(mXTextFontSize);
        for (int i = 0; i < mXAxisTitles.length; i++) {
            // A baseline one font size below the axis keeps the x titles under it.
            canvas.drawText(mXAxisTitles[i], mXAxisPerWidth * i, mYAxisHeight + mXTextFontSize, mPaint);
        }
        for (Map.Entry<String, String[]> series : mPoints.entrySet()) {
            String color = mColors.get(series.getKey());
            // A series with no colour entry draws in black; a listed colour is parsed again on
            // every draw.
            mPaint.setColor(color == null ? Color.BLACK : Color.parseColor(color));
            String[] points = series.getValue();
            for (int i = 0; i < points.length; i++) {
                // Values are scaled against the top graduation and flipped, since canvas y grows
                // downward. With height 200, max 100 and value 25, y is 150. Values above max land
                // above y 0.
                float y = mYAxisHeight * (1 - Float.parseFloat(points[i]) / max);
                if (i > 0) {
                    // Each segment joins the previous point, recomputed from its value, to this
                    // one, so a series with one value draws only a dot.
                    canvas.drawLine(mXAxisPerWidth * (i - 1), mYAxisHeight * (1 - Float.parseFloat(points[i - 1]) / max),
                            mXAxisPerWidth * i, y, mPaint);
                }
                // The point at mIndex gets radius 8 and the others 4, with the same index used in
                // every series.
                canvas.drawCircle(mXAxisPerWidth * i, y, i == mIndex ? 8 : 4, mPaint);
            }
        }
    }
}
