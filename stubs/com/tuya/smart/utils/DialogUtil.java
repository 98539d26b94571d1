// Stand-in for the vendor SDK's dialog helper (not served): the members the app uses.
package com.tuya.smart.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.tuya.smart.base.R;

public class DialogUtil {

    /**
     * Shows a question with confirm and cancel buttons.
     */
    public static AlertDialog b(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = createDialog(context, null, message, context.getString(R.string.confirm),
                context.getString(R.string.cancel), null, listener);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a message with one button only.
     */
    public static AlertDialog c(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = createDialog(context, null, message, context.getString(R.string.confirm), null, null, listener);
        dialog.show();
        return dialog;
    }

    /**
     * A dialog with the buttons whose text is given; each button reports to the listener.
     */
    public static AlertDialog createDialog(Context context, String title, String message, String positive,
                                           String negative, String neutral, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (positive != null) {
            builder.setPositiveButton(positive, listener);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, listener);
        }
        if (neutral != null) {
            builder.setNeutralButton(neutral, listener);
        }
        return builder.create();
    }

    /**
     * Like createDialog; the caller shows it.
     */
    public static AlertDialog createConfirmDialog(Context context, String title, String message, String positive,
                                                  String negative, String neutral, DialogInterface.OnClickListener listener) {
        return createDialog(context, title, message, positive, negative, neutral, listener);
    }

    /**
     * A list of items to pick one from; picking closes the dialog.
     */
    public static void singleChoiceDialog(Context context, String title, String[] items, int checkedIndex,
                                          final SingleChoiceDialogInterface listener) {
        new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(items, checkedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onChoose(dialog, which);
                })
                .setOnCancelListener(listener::onCancel)
                .show();
    }

    /**
     * A text field (android.R.id.edit) holding the default input, with confirm and cancel.
     */
    public static void showInputDialog(Activity activity, String title, String message, String defaultInput,
                                       boolean inputPassword, final SimpleInputDialogInterface listener) {
        final EditText input = new EditText(activity);
        input.setId(android.R.id.edit);
        input.setText(defaultInput);
        if (inputPassword) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setView(input)
                .setPositiveButton(R.string.confirm, (dialog, which) -> listener.a(dialog, input.getText().toString()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> listener.a(dialog))
                .show();
    }

    public static void showConfirmDialog(Activity activity, String title, String message,
                                         DialogInterface.OnClickListener listener) {
        createDialog(activity, title, message, activity.getString(R.string.confirm), activity.getString(R.string.cancel),
                null, listener).show();
    }

    public static void showTipDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        createDialog(activity, null, message, activity.getString(R.string.confirm), null, null, listener).show();
    }

    public interface SimpleInputDialogInterface {
        /**
         * Cancelled.
         */
        void a(DialogInterface dialog);

        /**
         * Confirmed with the text typed.
         */
        void a(DialogInterface dialog, String input);
    }

    public interface SingleChoiceDialogInterface {
        void onChoose(DialogInterface dialog, int index);

        void onCancel(DialogInterface dialog);
    }
}
