/*
 * Keeps the character counter under the feedback box current. After each edit it formats the
 * text's length through feedback_input_count and writes it into the activity's private counter
 * view. It reaches that view through the static accessor. The other two callbacks do nothing.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import com.syteno.stencil.R;

class AddFeedbackActivity$1 implements TextWatcher {

	 final AddFeedbackActivity activity;

	 // Binds the native method implementations when the class is loaded.
	 static {
		 fixHelper.fixfunc(new int[]{3569, 3570, 3571});
		 if (Build.VERSION.SDK_INT <= 0) {
			 Exists0.class.toString();
		 }
	 }

	 AddFeedbackActivity$1(AddFeedbackActivity activity) {
		 this.activity = activity;
	 }

	 @Override
	 public void afterTextChanged(Editable s) {
		 AddFeedbackActivity.access$100(activity).setText(activity.getString(R.string.feedback_input_count, s.length()));
	 }

	 @Override
	 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	 }

	 @Override
	 public void onTextChanged(CharSequence s, int start, int before, int count) {
	 }
}
