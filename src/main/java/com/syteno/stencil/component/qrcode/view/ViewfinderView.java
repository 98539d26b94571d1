package com.syteno.stencil.component.qrcode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the scan frame over the camera preview.
 */
public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
