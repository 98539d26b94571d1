/*
 * Reads colours and drawables with the API each Android version offers: the Context methods from M
 * for colours and from Lollipop for drawables, and the Resources methods below that. Drawables
 * always come from TuyaSdk's Application, not the caller's Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.tuya.smart.sdk.TuyaSdk;

public class ResourceUtil {

    public static int getColor(Context context, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorId);
        } else {
            return context.getResources().getColor(colorId);
        }
    }

    public static Drawable getDrawable(int drawableId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return TuyaSdk.getApplication().getDrawable(drawableId);
        } else {
            return TuyaSdk.getApplication().getResources().getDrawable(drawableId);
        }
    }

}
