/*
 * Frame listener for a ValueAnimator tied to one ViewPagerWithDot. It holds its own animationStep
 * counter, set to 0 at construction, and handles each frame in a native method.
 */
package com.syteno.stencil.widget;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.os.Build;

import com.ali.fixHelper;

class ViewPagerWithDot$3 implements android.animation.ValueAnimator.AnimatorUpdateListener {
    private int animationStep;
    final ViewPagerWithDot viewPager;

    static {
        fixHelper.fixfunc(new int[]{9931, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewPagerWithDot$3(ViewPagerWithDot pager) {
        this.viewPager = pager;
        animationStep = 0;
    }

    @Override
    public native void onAnimationUpdate(ValueAnimator animation);
}
