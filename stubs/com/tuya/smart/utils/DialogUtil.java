// Stand-in for the vendor SDK's dialog helper (not served): the members the app uses.
package com.tuya.smart.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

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

    public static native AlertDialog createConfirmDialog(Context context, String title, String message, String positive,
                                                         String negative, String neutral, DialogInterface.OnClickListener listener);

    public static native void singleChoiceDialog(Context context, String title, String[] items, int checkedIndex,
                                                 SingleChoiceDialogInterface listener);

    public static native void showInputDialog(Activity activity, String title, String message, String defaultInput,
                                              boolean inputPassword, SimpleInputDialogInterface listener);

    public static native void showConfirmDialog(Activity activity, String title, String message,
                                                DialogInterface.OnClickListener listener);

    public static native void showTipDialog(Activity activity, String message, DialogInterface.OnClickListener listener);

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
