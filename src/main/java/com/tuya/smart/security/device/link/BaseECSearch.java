/*
 * Abstract presenter base that holds a public ActiveGWListener, whose single callback passes a
 * gateway id as a String. The method a, which takes that listener, and onDestroy are both declared
 * native.
 */
package com.tuya.smart.security.device.link;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

public abstract class BaseECSearch extends BasePresenter {
	public ActiveGWListener listener;

	static {
		fixHelper.fixfunc(new int[]{22028, 22029});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public BaseECSearch(Context context) {
		super(context);
	}

	public native void a(ActiveGWListener activeGWListener);

	@Override
	public native void onDestroy();

	public interface ActiveGWListener {
		void onGatewayActive(String gatewayId);
	}
}
