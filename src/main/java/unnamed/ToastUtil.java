package unnamed;

import android.content.Context;

public class ToastUtil {

    public static native void show(Context context, int resId);

    public static native void show(Context context, String message);

    public static native void showToast(Context context, int resId);

    public static native void showToast(Context context, String message);

    public static native void showToastRes(Context context, int resId);

    public static native void showShortToastRes(Context context, int resId);

    public static native void showMessage(Context context, String message);
}
