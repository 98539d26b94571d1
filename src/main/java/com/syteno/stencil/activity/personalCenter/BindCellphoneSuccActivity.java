package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;

/**
 * 绑定手机号码成功页面
 */
public class BindCellphoneSuccActivity extends BaseActivity {

	// Binds the native method implementations when the class is loaded.
	static {
		// Five entries, and five native methods are declared below. This block runs before any of
		// them can be called.
		fixHelper.fixfunc(new int[]{16527, 16528, 16529, 16530, 16531});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	private native String getProvidePhoneNumber(String phoneNumber);

	private native String providePhoneNumber(String phoneNumber, int count);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onBackPressed();

	@Override
	protected native String getPageName();
}
