/*
 * Carries a request's content string in a public field, which starts null and is also read through
 * a native getter.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BleRequestInfo {
    public String content;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{2902, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String getContent();
}
