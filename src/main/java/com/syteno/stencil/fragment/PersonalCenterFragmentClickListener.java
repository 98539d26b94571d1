/*
 * Sends a click on the personal center header to the fragment's presenter by calling
 * gotoPersonalInfo; the presenter field is read at click time, so it must already be set, as
 * onCreateView does before the user can click.
 */
package com.syteno.stencil.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PersonalCenterFragmentClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    PersonalCenterFragmentClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mPersonalCenterFragmentPresenter.gotoPersonalInfo();
    }

    static {
        fixHelper.fixfunc(new int[]{3934, 1});
        // SDK_INT is never 0 on a device; this only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
