/*
 * Forwards a tap on a feedback type row to the activity's presenter, reached through the static
 * accessor. The row's item is read from the list's own adapter by position and cast to
 * FeedbackTypeViewBean, so that adapter must hold such items.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.syteno.stencil.bean.FeedbackTypeViewBean;

class ChooseFeedbackTypeActivity$1 implements AdapterView.OnItemClickListener {

	 final ChooseFeedbackTypeActivity activity;

	 // Binds the native method implementations when the class is loaded.
	 static {
		 fixHelper.fixfunc(new int[]{19672, 1});
		 if (Build.VERSION.SDK_INT <= 0) {
			 Exists0.class.toString();
		 }
	 }

	 ChooseFeedbackTypeActivity$1(ChooseFeedbackTypeActivity activity) {
		 this.activity = activity;
	 }

	 @Override
	 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		 ChooseFeedbackTypeActivity.access$000(activity).onItemClick((FeedbackTypeViewBean) parent.getAdapter().getItem(position));
	 }
}
