/*
 * Holds the decoded bitmap and a CropHandler that keeps the crop rectangle in bitmap pixels.
 * onDraw fits the bitmap into the view and stores that image-to-view transform in mMatrix.
 * onTouchEvent inverts the same matrix to turn touches into bitmap pixels before handing them to
 * the handler, so touches map correctly only after a draw. getCroppedBitmap cuts the current
 * rectangle out of the original bitmap.
 */
package com.syteno.stencil.component.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CropHandler;

/**
 * Shows the image fitted into the view with the crop rectangle; dragging moves the rectangle or
 * its edges. The crop works in the image's own pixels.
 */
public class CropView extends View {
    private final Paint mPaint = new Paint();
    /**
     * Image-to-view transform, rebuilt on every onDraw and read again by onTouchEvent.
     */
    private final Matrix mMatrix = new Matrix();
    private Bitmap mBitmap;
    private CropHandler mCrop;
    /**
     * The last touch point in bitmap pixels, so each move reaches the handler as a delta in the
     * crop's own units.
     */
    private float mLastX;
    private float mLastY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.WHITE);
    }

    /**
     * The crop starts as the largest rectangle of the aspect (when there is one) in the image.
     */
    public void setBitmap(Bitmap bitmap, int aspectX, int aspectY) {
        mBitmap = bitmap;
        // The bounds are in bitmap pixels, not view pixels, whatever size the view has.
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mCrop = new CropHandler(image, image, 0);
        if (aspectX > 0 && aspectY > 0) {
            mCrop.fixAspectRatio(aspectX, aspectY);
        }
        invalidate();
    }

    public Bitmap getCroppedBitmap() {
        Rect crop = new Rect();
        mCrop.getInnerRect().round(crop);
        // Rounding can put an edge just outside the bitmap: a right edge of 1000.5 rounds to 1001
        // on a 1000-wide image. The intersect pulls it back so createBitmap gets a region inside
        // the bitmap.
        crop.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        return Bitmap.createBitmap(mBitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        // Fits the whole image and centres it. For example, a 2000x1000 bitmap in a 1000x1000 view
        // gets scale 0.5, which draws it 1000x500 and 250 px down from the top.
        float scale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2, (getHeight() - mBitmap.getHeight() * scale) / 2);
        canvas.drawBitmap(mBitmap, mMatrix, null);
        RectF crop = mCrop.getInnerRect();
        // The crop is held in bitmap pixels, and the same matrix maps it into view pixels for the
        // outline.
        mMatrix.mapRect(crop);
        canvas.drawRect(crop, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        // Touch points arrive in view pixels, and the inverse of the draw matrix turns them into
        // bitmap pixels.
        Matrix toImage = new Matrix();
        mMatrix.invert(toImage);
        float[] point = {event.getX(), event.getY()};
        toImage.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCrop.selectHandleAt(point[0], point[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                mCrop.moveSelectedHandle(point[0] - mLastX, point[1] - mLastY);
                invalidate();
                break;
            // Up, cancel and every other action go to selectHandle(0).
            default:
                mCrop.selectHandle(0);
                break;
        }
        // Saved after every action, including the down, so the first move's delta is measured from
        // the press point.
        mLastX = point[0];
        mLastY = point[1];
        return true;
    }
}
