/*
 * Manages one process-wide progress dialog held in a static field. showMessage reuses that dialog,
 * or builds a custom one from the ty_progress_dialog_h layout, and updates its text. showDialog
 * always dismisses the current dialog and shows a system ProgressDialog in its place. dismiss
 * clears the field, so the next show builds a new dialog; setDimAmount needs one to exist.
 */
package unnamed;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.base.R;

public class ProgressDialogHelper {
    /**
     * Holds the last dialog built, and with it its Context, until dismiss sets the field back to
     * null.
     */
    @SuppressLint("StaticFieldLeak")
    private static Dialog dialog;

    public static void showMessage(Context mContext, String message) {
        // An existing dialog is kept even if it came from another Context or from showDialog.
        if (dialog == null) {
            dialog = createDialog(mContext, "", new DialogInterface.OnCancelListener() {
                static {
                    fixHelper.fixfunc(new int[]{20966, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public native void onCancel(DialogInterface dialog);
            });
        }

        // A null or empty message keeps the text already shown.
        if (!TextUtils.isEmpty(message) && dialog instanceof ProgressDialog) {
            // One that showDialog made is the system's progress dialog, with its own message view.
            ((ProgressDialog) dialog).setMessage(message);
        } else if (!TextUtils.isEmpty(message)) {
            ((TextView) dialog.findViewById(R.id.progress_dialog_message)).setText(message);
        }
        if (!isShowing()) {
            dialog.show();
        }
    }

    public static void setDimAmount(float dimAmount, float alpha) {
        // Throws if no dialog exists, so call it after a show method.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = dimAmount;
        layoutParams.alpha = alpha;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    public static void showDialog(Context mContext, CharSequence title, CharSequence message) {
        showDialog(mContext, title, message, false);
    }

    public static void showDialog(Context mContext, CharSequence title, CharSequence message, boolean isCancelable) {
        showDialog(mContext, title, message, isCancelable, false, null);
    }

    public static void showDialog(Context mContext, CharSequence title, CharSequence message, boolean isCancelable, boolean isCancelOnTouchOutside, DialogInterface.OnCancelListener listener) {
        if (mContext != null) {
            // The old dialog is closed first so it is not left on screen with nothing referring to
            // it.
            if (dialog != null) {
                ProgressDialogHelper.dismiss();
            }
            // Passes false for indeterminate; the listener, if given, runs when the user cancels.
            dialog = ProgressDialog.show(mContext, title, message, false, isCancelable, listener);
            dialog.setCanceledOnTouchOutside(isCancelOnTouchOutside);
        }
    }

    public static void showMessageRes(Context mContext, int stringRes) {
        String message = mContext.getString(stringRes);
        showMessage(mContext, message);
    }

    public static boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public static void dismiss() {
        // hide runs before dismiss. An exception from dismiss is printed, not thrown, and the
        // field is cleared in every case.
        if (dialog != null && dialog.getContext() != null) {
            dialog.hide();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog = null;
    }

    public static Dialog createDialog(final Context mContext, String msg, DialogInterface.OnCancelListener listener) {
        final Dialog dialog = new Dialog(mContext, R.style.TY_Progress_Dialog);
        dialog.setContentView(R.layout.ty_progress_dialog_h);
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) dialog.findViewById(R.id.progress_dialog_message)).setText(msg);
        }
        // Back cancels the dialog; a touch outside does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (listener != null) {
            dialog.setOnCancelListener(listener);
        }
        return dialog;
    }
}
