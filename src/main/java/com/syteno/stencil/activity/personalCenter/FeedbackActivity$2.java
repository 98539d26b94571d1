/*
 * Handles the add button on the feedback page. It asks the activity's presenter, through the
 * static accessor, to start a new feedback.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class FeedbackActivity$2 implements View.OnClickListener {

	 final FeedbackActivity activity;

	 // Binds the native method implementations when the class is loaded.
	 static {
		 fixHelper.fixfunc(new int[]{9544, 1});
		 if (Build.VERSION.SDK_INT <= 0) {
			 Exists0.class.toString();
		 }
	 }

	 FeedbackActivity$2(FeedbackActivity activity) {
		 this.activity = activity;
	 }

	 @Override
	 public void onClick(View v) {
		 FeedbackActivity.access$000(activity).addFeedback();
	 }
}
