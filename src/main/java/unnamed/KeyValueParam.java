package unnamed;

import a.does.not.Exists2;

import android.os.Build;

import anetwork.channel.Param;

import com.ali.fixHelper;

public   class KeyValueParam implements Param {
    private String key;
    private String value;

    // Native method bodies are bound at class load by the hotfix helper.
    static {
        // Binds the native bodies of a() and b() below; each of them needs this binding before it
        // can be called.
        fixHelper.fixfunc(new int[]{284, 285});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Both strings are stored as given, with no null or empty check.
     */
    public KeyValueParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public native String a();

    @Override
    public native String b();
}
