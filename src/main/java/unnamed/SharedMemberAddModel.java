/*
 * A model for adding a share member. It keeps its own reference to the context it was built with,
 * beside the one given to BaseModel. Reading member names and teardown are declared native.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.personalCenter.shared.ISharedMemberAddModel;

import java.util.ArrayList;

public class SharedMemberAddModel extends BaseModel implements ISharedMemberAddModel {

    private Context context;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13677, 13678});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SharedMemberAddModel(Context context, SafeHandler handler) {
        super(context, handler);
        this.context = context;
    }

    public native ArrayList<String> getMemberNames();

    @Override
    public native void onDestroy();
}
