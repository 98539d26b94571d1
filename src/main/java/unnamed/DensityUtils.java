package unnamed;

import android.content.Context;

public class DensityUtils {

    public static native int dpToPx(Context context, float dp);
}
