/*
 * Fetches the panel's font version and font package from the cloud and installs the fonts into the
 * panel cache. queryFontsVersion reports 43001 with the version text. downloadFonts asks for the
 * ttf package and downloads it to fonts.zip in the cache directory; UiDownloadFileListener then
 * unzips it and reports 43002 with the CssTtfBean. Any failure on either path reports 43003 with
 * an error code and message. Both helpers are created on first use.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.bean.CssTtfBean;
import com.syteno.stencil.component.download.Downloader;

import java.io.File;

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
     * Static accessor that lets other classes in the package call the private downloadFontsFile.
     */
    static void access$3100(UiDownloadModel model, CssTtfBean bean) {
        model.downloadFontsFile(bean);
    }

    static void access$3200(UiDownloadModel model, int what, Object obj) {
        model.resultSuccess(what, obj);
    }

    static void access$3300(UiDownloadModel model, int what, String errorCode, String error) {
        model.resultError(what, errorCode, error);
    }

    static UpgradeHelper access$3400(UiDownloadModel model) {
        return model.getUpgradeHelper();
    }

    public UiDownloadModel(Context context, SafeHandler handler) {
        super(context, handler);
        this.context = context;
    }

    /**
     * Every download targets the same fonts.zip path. The bean serves as the tag and is also
     * handed to the file listener, which sends it with 43002.
     */
    private void downloadFontsFile(CssTtfBean bean) {
        new Downloader.Builder()
                .setTag(bean)
                .setFilePath(PanelCache.getCacheDir() + File.separator + "fonts.zip")
                .setUrl(bean.getUrl())
                .setListener(new UiDownloadFileListener(this, bean))
                .build()
                .start();
    }

    /**
     * Creates on first use the one CommonDeviceBusiness that both cloud requests share.
     */
    private CommonDeviceBusiness c() {
        if (ttfHelper == null) {
            ttfHelper = new CommonDeviceBusiness();
        }
        return ttfHelper;
    }

    private UpgradeHelper getUpgradeHelper() {
        if (uiHelper == null) {
            uiHelper = new UpgradeHelper(context);
        }
        return uiHelper;
    }

    public void queryFontsVersion() {
        c().getFontVersion(new UiDownloadModelListener(this));
    }

    public void downloadFonts() {
        c().getFontPackage("ttf", new UiDownloadTtfListener(this));
    }

    @Override
    public void onDestroy() {
        // ttfHelper stays null if neither request was ever made, and then there is nothing to
        // release.
        if (ttfHelper != null) {
            ttfHelper.onDestroy();
        }
    }
}
