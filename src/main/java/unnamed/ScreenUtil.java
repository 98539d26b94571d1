package unnamed;

import android.content.Context;

public class ScreenUtil {

    public static native int getScreenWidth(Context context);
}
