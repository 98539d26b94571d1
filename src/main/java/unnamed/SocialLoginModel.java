/*
 * Thin subclass of BaseLoginModel built from a context and a handler. SocialLoginManager creates
 * it on first use and calls its inherited thirdLogin for every platform. onDestroy only hands over
 * to the base class.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.user.model.BaseLoginModel;

public class SocialLoginModel extends BaseLoginModel {
    static {
        fixHelper.fixfunc(new int[]{5977, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SocialLoginModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
