/*
 * Holds one lazily created instance whose only method is native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class NativeSingleton {
	private static NativeSingleton instance;

	private NativeSingleton() {
	}

	/**
	 * Synchronized so that two threads making the first call at once cannot both create an
	 * instance.
	 */
	public static synchronized NativeSingleton getInstance() {
		if (instance == null) {
			instance = new NativeSingleton();
		}
		return instance;
	}

	public native void b();

	static {
		fixHelper.fixfunc(new int[]{6188, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

}
