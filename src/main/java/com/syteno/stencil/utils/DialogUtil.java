/*
 * Two dialog helpers. One docks a caller-made dialog's view at the bottom of the screen. The other
 * builds an edit dialog and reports its text through a listener.
 */
package com.syteno.stencil.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syteno.stencil.R;

public class DialogUtil {

    /**
     * Shows the view as the dialog's content at the bottom of the screen.
     */
    public static void showCustomDialog(Dialog dialog, View contentView, Activity activity) {
        dialog.setContentView(contentView);
        // Window gravity and layout are set after setContentView and before show. Full width with
        // wrapped height gives a bottom sheet as tall as the view.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Showing a dialog on a finishing activity throws a BadTokenException for its dead window,
        // so in that case the dialog is left unshown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * A text field (android.R.id.edit) holding the default content, with confirm and cancel.
     */
    public static void showEditDialog(Activity activity, String defaultContent, String title,
                                      final ConfirmAndCancelWithEditTextListener listener) {
        final EditText input = new EditText(activity);
        input.setId(android.R.id.edit);
        input.setText(defaultContent);
        new AlertDialog.Builder(activity).setTitle(title).setView(input)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read at click time, so the listener gets what the user
                        // typed, not defaultContent. Both buttons also dismiss the dialog.
                        listener.onConfirm(input.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public interface ConfirmAndCancelWithEditTextListener {
        void onConfirm(String data);

        void onCancel();
    }
}
