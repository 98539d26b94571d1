package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.personalCenter.ISettingModel;

import java.util.List;

/**
 * Settings model. The constructor sets up no state of its own.
 */
public class SettingModel extends BaseModel implements ISettingModel {

    /**
     * Null until assigned. The constructor does not fill it, so it must be set before it is read.
     */
    private List<String> items;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13373, 13374, 13375});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SettingModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public native String getCacheSize();

    @Override
    public native List<String> getCachePaths();

    @Override
    public native void onDestroy();
}
