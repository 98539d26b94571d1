/*
 * OkHttp Interceptor with one method, intercept, which is declared native. It receives each call's
 * Chain and must return that call's Response, or throw IOException.
 */
package com.tuya.smart.security.network.interceptor;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
	static {
		fixHelper.fixfunc(new int[]{7658, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	public native Response intercept(Chain chain) throws IOException;
}
