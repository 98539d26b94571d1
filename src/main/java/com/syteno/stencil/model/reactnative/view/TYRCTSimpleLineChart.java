/*
 * Custom view drawing one series as dots joined by lines, with a vertical shade under each dot and
 * the highlighted dot's value written above it. Setters store their value and invalidate. onDraw
 * places the plot in the bottom mYAxisHeight pixels of the view, scales values against mYAxisMax
 * and spaces points and x titles by mXAxisWidth. The y labels are computed from the maximum and
 * the graduation count, not given as text.
 */
package com.syteno.stencil.model.reactnative.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Line chart of one series; colours are CSS colour strings.
 */
public class TYRCTSimpleLineChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mIndex;
    /**
     * Height of the plot band, which is anchored to the bottom of the view.
     */
    private float mYAxisHeight;
    /**
     * Value drawn at the top of the band; 0 or a negative value falls back to 1.
     */
    private float mYAxisMax;
    /**
     * Number of labels drawn above the axis; 0 draws none.
     */
    private int mYAxisNum;
    private int mYTextColor = Color.GRAY;
    private float mYTextFontSize;
    /**
     * Spacing between neighbouring points and x titles, not the total width.
     */
    private float mXAxisWidth;
    private String[] mXAxisTitles = new String[0];
    private int mXTextColor = Color.GRAY;
    private float mXTextFontSize;
    private int mPointColor = Color.WHITE;
    /**
     * Values as numeric text, parsed on every draw; a non-numeric entry throws
     * NumberFormatException in onDraw.
     */
    private String[] mPoints = new String[0];
    private int mPointTextColor = Color.WHITE;
    private float mPointTextFontSize;
    private int mShadowColor = Color.TRANSPARENT;
    /**
     * Multiplied by 255 to give the shade lines' alpha, so 0.5 gives 127.
     */
    private float mShadowColorOpacity;

    public TYRCTSimpleLineChart(Context context) {
        super(context);
    }

    /**
     * The highlighted point.
     */
    public void setIndex(int index) {
        mIndex = index;
        invalidate();
    }

    public void setYAxisHeight(float yAxisHeight) {
        mYAxisHeight = yAxisHeight;
        invalidate();
    }

    public void setYAxisMax(float yAxisMax) {
        mYAxisMax = yAxisMax;
        invalidate();
    }

    public void setYAxisNum(int yAxisNum) {
        mYAxisNum = yAxisNum;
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

    public void setXAxisWidth(float xAxisWidth) {
        mXAxisWidth = xAxisWidth;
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

    public void setPointColor(String color) {
        mPointColor = Color.parseColor(color);
        invalidate();
    }

    public void setPointArray(String[] points) {
        mPoints = points;
        invalidate();
    }

    public void setPointTextColor(String color) {
        mPointTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setPointTextFontSize(float size) {
        mPointTextFontSize = size;
        invalidate();
    }

    public void setShadowColor(String color) {
        mShadowColor = Color.parseColor(color);
        invalidate();
    }

    public void setShadowColorOpacity(float opacity) {
        mShadowColorOpacity = opacity;
        invalidate();
    }

    /**
     * The points over the x titles, each at its value against the y axis; the y axis has its
     * graduations on the left, the highlighted point its value above it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Top of the plot band: with view height 240 and mYAxisHeight 200, the band spans y 40 to
        // 240.
        float top = getHeight() - mYAxisHeight;
        float max = mYAxisMax > 0 ? mYAxisMax : 1;
        mPaint.setColor(mYTextColor);
        mPaint.setTextSize(mYTextFontSize);
        // Labels start at i = 1, so no zero label is drawn, and a count of 0 skips the loop before
        // any division. Max 100, 4 labels, band 200 and view 240 give 25.0, 50.0, 75.0 and 100.0
        // at y 190, 140, 90 and 40.
        for (int i = 1; i <= mYAxisNum; i++) {
            canvas.drawText(String.valueOf(max * i / mYAxisNum), 0, getHeight() - mYAxisHeight * i / mYAxisNum, mPaint);
        }
        mPaint.setColor(mXTextColor);
        mPaint.setTextSize(mXTextFontSize);
        for (int i = 0; i < mXAxisTitles.length; i++) {
            // Baselines sit on the view's bottom edge, left-aligned at each point's x.
            canvas.drawText(mXAxisTitles[i], mXAxisWidth * i, getHeight(), mPaint);
        }
        // Previous point, carried over so each segment joins it to the current one.
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < mPoints.length; i++) {
            float x = mXAxisWidth * i;
            // With the band above and max 100, value 50 gives y 40 + 100 = 140.
            float y = top + mYAxisHeight * (1 - Float.parseFloat(mPoints[i]) / max);
            mPaint.setColor(mShadowColor);
            // setColor also replaces alpha, so the opacity must follow it; the next setColor gives
            // the point its own colour's alpha again.
            mPaint.setAlpha((int) (255 * mShadowColorOpacity));
            // The shade runs from the dot down to the bottom edge and is drawn first, so the line
            // and the dot cover it.
            canvas.drawLine(x, y, x, getHeight(), mPaint);
            mPaint.setColor(mPointColor);
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, mPaint);
            }
            canvas.drawCircle(x, y, i == mIndex ? 8 : 4, mPaint);
            if (i == mIndex) {
                mPaint.setColor(mPointTextColor);
                mPaint.setTextSize(mPointTextFontSize);
                // The value text as given, with its baseline 12 pixels above the dot's centre.
                canvas.drawText(mPoints[i], x, y - 12, mPaint);
            }
            lastX = x;
            lastY = y;
        }
    }
}
