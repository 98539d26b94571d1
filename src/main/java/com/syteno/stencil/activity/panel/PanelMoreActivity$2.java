/*
 * Click handler for the remove-device button that asks the owning PanelMoreActivity's presenter to
 * remove the device.
 */
package com.syteno.stencil.activity.panel;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PanelMoreActivity$2 implements View.OnClickListener {
    final PanelMoreActivity activity;

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{8477, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PanelMoreActivity$2(PanelMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is fetched through access$000 at click time, so it only has to exist once
        // the button can be tapped.
        PanelMoreActivity.access$000(activity).removeDevice();
    }
}
