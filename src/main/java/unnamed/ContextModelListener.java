/*
 * Business.ResultListener tied to a ContextModel that carries a name, an id and a time given at
 * construction. Its callbacks a, b, onFailure and onSuccess are all native methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class ContextModelListener implements Business.ResultListener {
    final ContextModel model;
    final String name;
    final long id;
    final long time;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{11676, 11677, 11678, 11679});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only stores its arguments; none of them is checked for null.
     */
    ContextModelListener(ContextModel model, String name, long id, long time) {
        this.model = model;
        this.name = name;
        this.id = id;
        this.time = time;
    }

    public native void a(BusinessResponse response, String result, String tag);

    public native void b(BusinessResponse response, String result, String tag);

    @Override
    public native void onFailure(BusinessResponse response, Object result, String tag);

    @Override
    public native void onSuccess(BusinessResponse response, Object result, String tag);
}
