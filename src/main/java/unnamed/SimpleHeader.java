/*
 * An immutable name and value pair used as a network Header. The constructor rejects a null name
 * with IllegalArgumentException; the value may be null.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import anetwork.channel.Header;

import com.ali.fixHelper;

public class SimpleHeader implements Header {
    private final String name;
    private final String value;

    static {
        fixHelper.fixfunc(new int[]{16080, 16081});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SimpleHeader(String name, String value) {
        if (name == null) {
            throw new IllegalArgumentException("Name may not be null");
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public native String getName();

    @Override
    public native String getValue();
}
