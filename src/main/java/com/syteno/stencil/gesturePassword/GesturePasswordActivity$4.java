package com.syteno.stencil.gesturePassword;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.utils.DialogUtil;

/**
 * Validate callback that captures the activity and three strings when it is created. The fields
 * are final, so later changes elsewhere do not alter what it holds.
 */
class GesturePasswordActivity$4
  implements IValidateCallback
{
	final GesturePasswordActivity activity;
	final String countryCode;
	final String account;
	final String tip;

	// Binds the native method bodies of this class.
	static {
		fixHelper.fixfunc(new int[]{13367, 13368});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	GesturePasswordActivity$4(GesturePasswordActivity activity, String countryCode, String account, String tip) {
		this.activity = activity;
		this.countryCode = countryCode;
		this.account = account;
		this.tip = tip;
	}

	@Override
	public void onError(String code, String message) {
		GesturePasswordActivity.access$1000(activity, message);
	}

	@Override
	public void onSuccess() {
		// The code was sent: it is asked for (the tip tells where it went).
		DialogUtil.showInputDialog(activity, activity.getString(R.string.gesture_forget), tip, "", false,
				new GesturePasswordActivity$4$1(this));
	}
}
