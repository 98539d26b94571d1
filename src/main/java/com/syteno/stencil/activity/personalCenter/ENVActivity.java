package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;

public class ENVActivity extends BaseActivity{

	private String env;

	private String str;

	private static final String TAG = "ENVActivity";

	// Binds the native method implementations when the class is loaded.
	static {
		// Two entries, one for each native method declared below.
		fixHelper.fixfunc(new int[]{2474, 2475});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Lets other classes in this package read the private env field. It returns null until env is
	 * assigned.
	 */
	static String access$000(ENVActivity activity) {
		return activity.env;
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native String getPageName();
}
