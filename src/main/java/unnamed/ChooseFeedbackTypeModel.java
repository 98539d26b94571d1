package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.bean.FeedbackTypeServerBean;
import com.syteno.stencil.bean.FeedbackTypeViewBean;
import com.syteno.stencil.model.personalCenter.IChooseFeedbackTypeModel;

import java.util.ArrayList;

/**
 * Loads the feedback type list and converts each FeedbackTypeServerBean into a
 * FeedbackTypeViewBean for display. It keeps its own DeviceHelper, created with the model.
 */
public class ChooseFeedbackTypeModel extends BaseModel implements IChooseFeedbackTypeModel {
    private DeviceHelper helper = new DeviceHelper();

    static {
        fixHelper.fixfunc(new int[]{13142, 13143, 13144});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ChooseFeedbackTypeModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public native void loadFeedbackTypes();

    public native ArrayList<FeedbackTypeViewBean> convertTypes(ArrayList<FeedbackTypeServerBean> typeBeans);

    @Override
    public native void onDestroy();
}
