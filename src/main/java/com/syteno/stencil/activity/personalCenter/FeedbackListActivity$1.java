/*
 * Handles the reply button on the message list. It asks the activity's presenter, through the
 * static accessor, to reply.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class FeedbackListActivity$1 implements View.OnClickListener {

	 final FeedbackListActivity activity;

	 // Binds the native method implementations when the class is loaded.
	 static {
		 fixHelper.fixfunc(new int[]{9785, 1});
		 if (Build.VERSION.SDK_INT <= 0) {
			 Exists0.class.toString();
		 }
	 }

	 FeedbackListActivity$1(FeedbackListActivity activity) {
		 this.activity = activity;
	 }

	 @Override
	 public void onClick(View v) {
		 FeedbackListActivity.access$000(activity).reply();
	 }
}
