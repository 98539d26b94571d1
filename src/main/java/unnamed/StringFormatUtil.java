package unnamed;

import android.content.Context;

public class StringFormatUtil {

    public static native String format(String format, Object... args);

    public static native String maskPhone(String phone);

    public static native void setLocale(Context context, int langIndex);

    public static native void restartApp(Context context);
}
