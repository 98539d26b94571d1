package com.syteno.stencil.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BaseFragmentClickListener implements View.OnClickListener {
    /**
     * Set once at construction; the listener keeps this fragment reachable for as long as the
     * listener itself is referenced.
     */
    final BaseFragment fragment;

    BaseFragmentClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishActivity();
    }

    static {
        fixHelper.fixfunc(new int[]{6545, 1});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
