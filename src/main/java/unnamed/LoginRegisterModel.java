/*
 * Keeps no state and makes no requests of its own: it only hands the context and handler to
 * BaseModel and leaves onDestroy to BaseModel.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.login.ILoginWithRegisterModel;

public class LoginRegisterModel extends BaseModel implements ILoginWithRegisterModel {
    static {
        fixHelper.fixfunc(new int[]{12898, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LoginRegisterModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
