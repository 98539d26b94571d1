/*
 * Opens a feedback conversation when a row is tapped. The row's FeedbackTalkBean is read from the
 * list's adapter by position and passed to the presenter's gotoFeedbackList through the activity's
 * static accessor.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.syteno.stencil.bean.FeedbackTalkBean;

class FeedbackActivity$1 implements AdapterView.OnItemClickListener {

	 final FeedbackActivity activity;

	 // Binds the native method implementations when the class is loaded.
	 static {
		 fixHelper.fixfunc(new int[]{9584, 1});
		 if (Build.VERSION.SDK_INT <= 0) {
			 Exists0.class.toString();
		 }
	 }

	 FeedbackActivity$1(FeedbackActivity activity) {
		 this.activity = activity;
	 }

	 @Override
	 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		 FeedbackActivity.access$000(activity).gotoFeedbackList((FeedbackTalkBean) parent.getAdapter().getItem(position));
	 }
}
