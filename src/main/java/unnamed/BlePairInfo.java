/*
 * Holds a major and a minor number behind native accessors and a native toString. Both are
 * package-private ints that start at zero.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BlePairInfo {
    int major;
    int minor;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{2948, 2949, 2950, 2951, 2952});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native int getMajor();

    public native void setMajor(int major);

    public native int getMinor();

    public native void setMinor(int minor);

    @Override
    public native String toString();
}
