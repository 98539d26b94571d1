/*
 * Saves the environment picked on the environment page. Each radio button carries an environment
 * name as its tag, and a click stores that name under "env_config". When it differs from the
 * environment this run uses, a toast says the change applies at the next start.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.R;

import unnamed.GlobalPrefs;
import unnamed.ToastUtil;

class ENVActivity$1 implements View.OnClickListener {

	 final ENVActivity activity;

	 // Binds the native method implementations when the class is loaded.
	 static {
		 fixHelper.fixfunc(new int[]{15490, 1});
		 if (Build.VERSION.SDK_INT <= 0) {
			 Exists0.class.toString();
		 }
	 }

	 ENVActivity$1(ENVActivity activity) {
		 this.activity = activity;
	 }

	 @Override
	 public void onClick(View v) {
		 String chosen = (String) v.getTag();
		 GlobalPrefs.putString("env_config", chosen);
		 // The comparison is with the running environment, not with the earlier saved value.
		 // Picking the running one again therefore shows no toast, even if another choice was
		 // saved before.
		 if (!chosen.equals(ENVActivity.access$000(activity))) {
			 ToastUtil.showToast(activity, R.string.env_next_start);
		 }
	 }
}
