package unnamed;

import android.content.Context;

public class DisplayUtil {

    public static native int getScreenWidth(Context context);

    public static native int dip2px(Context context, float dp);
}
