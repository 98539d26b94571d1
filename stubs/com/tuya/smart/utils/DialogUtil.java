// Stand-in for the vendor SDK's dialog helper (not served): the members the app uses.
package com.tuya.smart.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtil {

    public static native AlertDialog a(Context context, String title, String message, String positive,
                                       String negative, String neutral, DialogInterface.OnClickListener listener);

    public static native AlertDialog b(Context context, String message, DialogInterface.OnClickListener listener);

    /**
     * One button only.
     */
    public static native AlertDialog c(Context context, String message, DialogInterface.OnClickListener listener);

    public static native AlertDialog createDialog(Context context, String title, String message, String positive,
                                                  String negative, String neutral, DialogInterface.OnClickListener listener);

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
