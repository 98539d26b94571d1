/*
 * Handles the forgot-pattern dialog, which offers two ways to prove identity. Submitted text is
 * checked as the login password, and the result goes to the nested check callback. Cancelling asks
 * for a verification code for the current user's account instead. The validate callback then
 * collects that code in a second dialog.
 */
package com.syteno.stencil.gesturePassword;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.utils.DialogUtil;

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
	public void a(DialogInterface dialog, String input) {
		TuyaSmartUserManager.getInstance().checkPassword(input, new GesturePasswordActivity$5$1(this));
	}

	@Override
	public void a(DialogInterface dialog) {
		// Instead of the login password, a code to the account's phone or e-mail.
		User user = TuyaSmartUserManager.getInstance().getUser();
		// A user with no mobile number set gets the code by e-mail.
		String account = TextUtils.isEmpty(user.getMobile()) ? user.getEmail() : user.getMobile();
		TuyaSmartUserManager.getInstance().getValidateCode(user.getPhoneCode(), account, new GesturePasswordActivity$4(activity,
				user.getPhoneCode(), account, activity.getString(R.string.gesture_code_sent, account)));
	}
}
