/*
 * Animator listener tied to one ViewPagerWithDot. All four lifecycle callbacks (start, end, cancel
 * and repeat) are native, and the Java side only stores the pager.
 */
package com.syteno.stencil.widget;

import a.does.not.Exists0;

import android.animation.Animator;
import android.os.Build;

import com.ali.fixHelper;

class ViewPagerWithDot$4 implements android.animation.Animator.AnimatorListener {
    /**
     * Final and set once in the constructor, so a listener stays bound to one pager.
     */
    final ViewPagerWithDot viewPager;

    static {
        fixHelper.fixfunc(new int[]{9551, 9552, 9553, 9554});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewPagerWithDot$4(ViewPagerWithDot pager) {
        this.viewPager = pager;
    }

    @Override
    public native void onAnimationStart(Animator animation);

    @Override
    public native void onAnimationEnd(Animator animation);

    @Override
    public native void onAnimationCancel(Animator animation);

    @Override
    public native void onAnimationRepeat(Animator animation);
}
