/*
 * Runnable that captures a MultiEZSearchNew and an SSID string when it is constructed. Its run
 * method is declared native, so the Java side does nothing except hold the two values for it.
 */
package com.tuya.smart.security.device.connect;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class MultiEZSearchNew$1 implements Runnable {
	final MultiEZSearchNew presenter;
	final String ssid;

	static {
		fixHelper.fixfunc(new int[]{6791, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MultiEZSearchNew$1(MultiEZSearchNew presenter, String ssid) {
		this.presenter = presenter;
		this.ssid = ssid;
	}

	@Override
	public native void run();
}
