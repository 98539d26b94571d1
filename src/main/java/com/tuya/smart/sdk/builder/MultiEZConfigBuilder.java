package com.tuya.smart.sdk.builder;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.link.EZConfigBuilder;
import com.tuya.smart.android.device.link.IConfig;

/**
 * EZConfigBuilder with its own native build(); the constructor only hands the context to the
 * parent builder.
 */
public class MultiEZConfigBuilder extends EZConfigBuilder {
	static {
		fixHelper.fixfunc(new int[]{15641, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public MultiEZConfigBuilder(Context ctx) {
		super(ctx);
	}

	@Override
	public IConfig build() {
		// The same broadcast: every device in pairing mode takes it, and the multi activator keeps
		// them all.
		return super.build();
	}
}
