package com.syteno.stencil.activity.panel;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Checked-state listener. It holds the outer activity from construction onward, for
 * as long as the switch keeps it.
 */
class TYRCTBeforeActivity$1 implements CompoundButton.OnCheckedChangeListener {

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{8852, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final TYRCTBeforeActivity activity;

    /**
     * The packager host matters only while debugging.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.mRnIpET.setEnabled(isChecked);
    }

    TYRCTBeforeActivity$1(TYRCTBeforeActivity activity) {
        this.activity = activity;
    }
}
