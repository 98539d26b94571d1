package com.syteno.stencil.gesturePassword;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.utils.DialogUtil;

/**
 * Dialog input callback that holds only the activity. Unlike $4, it captures no extra strings at
 * construction.
 */
class GesturePasswordActivity$5
  implements DialogUtil.SimpleInputDialogInterface
{
	final GesturePasswordActivity activity;

	// Binds the native method bodies of this class.
	static {
		fixHelper.fixfunc(new int[]{13407, 13408});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	GesturePasswordActivity$5(GesturePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void a(DialogInterface dialog, String input);

	@Override
	public native void a(DialogInterface dialog);
}
