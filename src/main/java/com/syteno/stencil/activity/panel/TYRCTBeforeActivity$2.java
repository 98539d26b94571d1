package com.syteno.stencil.activity.panel;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the outer activity. The reference is final and is set once in the
 * constructor.
 */
class TYRCTBeforeActivity$2 implements View.OnClickListener {

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{8770, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final TYRCTBeforeActivity activity;

    /**
     * Keeps the packager host when debugging, then opens the panel.
     */
    @Override
    public void onClick(View view) {
        if (activity.mRnDebugSB.isChecked()) {
            TYRCTBeforeActivity.access$000(activity, activity.mRnIpET.getText().toString());
        }
        TYRCTBeforeActivity.access$100(activity);
    }

    TYRCTBeforeActivity$2(TYRCTBeforeActivity activity) {
        this.activity = activity;
    }
}
