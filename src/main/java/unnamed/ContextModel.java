package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;

/**
 * Model that keeps the Context it was built with, so other classes in the package can read it
 * through access$3000.
 */
public class ContextModel extends BaseModel {
    private Context context;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12485, 12486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor for the private context field; it returns the value the constructor stored.
     */
    static Context access$3000(ContextModel model) {
        return model.context;
    }

    public ContextModel(Context context, SafeHandler mMHandler) {
        super(context, mMHandler);
        this.context = context;
    }

    public native void requestLanguagePack(String devId, long schemaId, long time);

    @Override
    public native void onDestroy();
}
