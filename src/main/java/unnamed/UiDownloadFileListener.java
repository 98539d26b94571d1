package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.bean.CssTtfBean;
import com.syteno.stencil.component.download.Downloader;

import java.io.File;

/**
 * Downloader listener for one CssTtfBean. Model and bean are final, so each bean needs its own
 * listener.
 */
class UiDownloadFileListener implements Downloader.OnDownloaderListener {
    final UiDownloadModel model;
    final CssTtfBean bean;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{2306, 2307, 2308});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UiDownloadFileListener(UiDownloadModel model, CssTtfBean bean) {
        this.model = model;
        this.bean = bean;
    }

    /**
     * Progress is not shown; only the outcome is reported.
     */
    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(int code, String message) {
        UiDownloadModel.access$3300(model, 43003, String.valueOf(code), message);
    }

    /**
     * Unpacks the fonts next to the fonts path; the package goes once it is unpacked.
     */
    @Override
    public void onFileDownloaded(String path) {
        if (UiDownloadModel.access$3400(model).unzip(path, new File(PanelCache.getFontsPath()).getParent()) != null
                && new File(PanelCache.getFontsPath()).exists()) {
            FileUtil.deleteFile(new File(path));
            UiDownloadModel.access$3200(model, 43002, bean);
        } else {
            UiDownloadModel.access$3300(model, 43003, "UNZIP_FAILED", path);
        }
    }
}
