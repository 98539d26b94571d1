package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.bean.CssTtfBean;

/**
 * Model holding a Context and two helper fields, uiHelper and ttfHelper. The constructor does not
 * set either helper.
 */
public class UiDownloadModel extends BaseModel {

    private Context context;
    private UpgradeHelper uiHelper;
    private CommonDeviceBusiness ttfHelper;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12432, 12433, 12434, 12435, 12436, 12437});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Context access$3000(UiDownloadModel model) {
        return model.context;
    }

    /**
     * Static accessor that lets other classes in the package call the private a(CssTtfBean).
     */
    static void access$3100(UiDownloadModel model, CssTtfBean bean) {
        model.a(bean);
    }

    /**
     * Only context is set here; uiHelper and ttfHelper are still null when construction ends.
     */
    public UiDownloadModel(Context context, SafeHandler mMHandler) {
        super(context, mMHandler);
        this.context = context;
    }

    private native void a(CssTtfBean bean);

    private native CommonDeviceBusiness c();

    private native UpgradeHelper d();

    public native void queryFontsVersion();

    public native void downloadFonts();

    @Override
    public native void onDestroy();
}
