package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.bean.CssTtfBean;
import com.syteno.stencil.component.download.Downloader;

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
     * The three a overloads differ only by parameter types: int, then (int, String), then String.
     */
    @Override
    public native void onProgress(int progress);

    @Override
    public native void onError(int code, String message);

    @Override
    public native void onFileDownloaded(String path);
}
