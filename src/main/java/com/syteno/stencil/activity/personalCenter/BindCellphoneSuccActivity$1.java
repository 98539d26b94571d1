/*
 * Handles the done button on the bind success page by running the page's back handling. The page's
 * onBackPressed just finishes it.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BindCellphoneSuccActivity$1 implements View.OnClickListener {

	 final BindCellphoneSuccActivity activity;

	 // Binds the native method implementations when the class is loaded.
	 static {
		 fixHelper.fixfunc(new int[]{21981, 1});
		 if (Build.VERSION.SDK_INT <= 0) {
			 Exists0.class.toString();
		 }
	 }

	 BindCellphoneSuccActivity$1(BindCellphoneSuccActivity activity) {
		 this.activity = activity;
	 }

	 @Override
	 public void onClick(View v) {
		 activity.onBackPressed();
	 }
}
