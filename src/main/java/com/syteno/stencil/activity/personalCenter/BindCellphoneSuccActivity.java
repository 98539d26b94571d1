/*
 * Confirms a completed phone binding. It reads the number from the "phone" extra, shows it masked
 * through StringFormatUtil.maskPhone and sets the page title. Both the done button and back finish
 * the page.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;

import unnamed.StringFormatUtil;

/**
 * 绑定手机号码成功页面
 */
public class BindCellphoneSuccActivity extends BaseActivity {

	// Binds the native method implementations when the class is loaded.
	static {
		fixHelper.fixfunc(new int[]{16527, 16528, 16529, 16530, 16531});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	private String getProvidePhoneNumber(String phoneNumber) {
		return StringFormatUtil.maskPhone(phoneNumber);
	}

	private native String providePhoneNumber(String phoneNumber, int count);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_cellphone_succ);
		setTitle(getString(R.string.ty_bind_phone_num));
		((TextView) findViewById(R.id.tv_bind_phone)).setText(getProvidePhoneNumber(getIntent().getStringExtra("phone")));
		// Done goes through onBackPressed, so any change to back handling changes what done does
		// as well.
		findViewById(R.id.btn_bind_done).setOnClickListener(new BindCellphoneSuccActivity$1(this));
	}

	@Override
	public void onBackPressed() {
		// Back goes to the profile, as done does.
		finish();
	}

	@Override
	protected String getPageName() {
		return "BindCellphoneSuccActivity";
	}
}
