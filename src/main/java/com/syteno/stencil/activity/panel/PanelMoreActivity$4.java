/*
 * Click handler for the dismiss-group button, which initClick leaves visible only when the screen
 * was opened for a group.
 */
package com.syteno.stencil.activity.panel;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PanelMoreActivity$4 implements View.OnClickListener {

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{8243, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final PanelMoreActivity activity;

    @Override
    public void onClick(View view) {
        // The presenter comes from access$000 on every click, so this listener holds only the
        // activity and never a presenter reference.
        PanelMoreActivity.access$000(activity).dismissGroup();
    }

    PanelMoreActivity$4(PanelMoreActivity activity) {
        this.activity = activity;
    }
}
