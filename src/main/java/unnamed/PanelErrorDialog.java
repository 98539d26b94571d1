/*
 * Shows a tip dialog with the panel error text over an activity; getInstance makes a new instance,
 * bound to that activity, on each call.
 */
package unnamed;

import android.app.Activity;

import com.syteno.stencil.R;
import com.tuya.smart.utils.DialogUtil;

/**
 * Tells the user the device panel can't be opened.
 */
public class PanelErrorDialog {
    private final Activity activity;

    private PanelErrorDialog(Activity activity) {
        this.activity = activity;
    }

    public static PanelErrorDialog getInstance(Activity activity) {
        return new PanelErrorDialog(activity);
    }

    /**
     * The app is too old for the device's panel or firmware.
     */
    public void show() {
        // No listener: the dialog only informs.
        DialogUtil.showTipDialog(activity, activity.getString(R.string.panel_error_tip), null);
    }
}
