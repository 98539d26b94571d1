package com.syteno.stencil.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class DialogUtil {

    /**
     * Shows the view as the dialog's content at the bottom of the screen.
     */
    public static native void showCustomDialog(Dialog dialog, View contentView, Activity activity);

    public static native void showEditDialog(Activity activity, String defaultContent, String title,
                                             ConfirmAndCancelWithEditTextListener listener);

    public interface ConfirmAndCancelWithEditTextListener {
        void onConfirm(String data);

        void onCancel();
    }
}
