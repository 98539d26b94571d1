/*
 * Runs panel UI package downloads, at most one per ui id. download builds a
 * TuyaUIDownloader.Builder with a zip path in the panel cache and an unpack directory.
 * startDownload registers this manager as listener and records the downloader in the map. The
 * finish and failure callbacks remove that entry and post a PanelDownloadEventModel on the SDK
 * event bus. The DownloadTarget stored as the builder's tag tells receivers which device or group
 * the panel was for and which download type was asked for.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.DevBean;
import com.syteno.stencil.model.TuyaUIDownloader;
import com.syteno.stencil.R;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.event.type.PanelDownloadEventModel;
import com.tuya.smart.android.base.TuyaSmartSdk;

import java.io.File;
import java.util.HashMap;

/**
 * Process-wide singleton that keeps TuyaUIDownloader instances in a map keyed by String and
 * receives their download callbacks.
 */
public class TuyaUIDownloadManager implements TuyaUIDownloader.IUIDownloaderListener {
    /**
     * volatile is needed for the double-checked locking in getInstance. Without it, another thread
     * could see a non-null reference before construction finishes.
     */
    private static volatile TuyaUIDownloadManager instance;
    /**
     * HashMap is not synchronized, so concurrent callers must coordinate their own access.
     */
    private HashMap<String, TuyaUIDownloader> downloaders = new HashMap<>();

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12541, 12542, 12543, 12544, 12545, 12546, 12547});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static TuyaUIDownloadManager getInstance() {
        if (instance == null) {
            synchronized (TuyaUIDownloadManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new TuyaUIDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private TuyaUIDownloadManager() {
    }

    public void download(DevBean device, long groupId, int type) {
        // Takes the ui id, type and phase from the device, and targets the device alone unless
        // groupId is other than -1.
        download(device.getDevId(), device.getUi(), device.getUiType(), device.getUiPhase(), groupId, type);
    }

    public void startDownload(TuyaUIDownloader.Builder target) {
        // One download per UI package: a second request for it waits for the first.
        if (downloaders.containsKey(target.getUiid())) {
            // A repeated request returns without building anything, so its own tag and target are
            // never used; only the first request's target appears in the posted event.
            return;
        }
        // The builder's uiid keys the map both here and in the callbacks, so the entry lives until
        // finish or failure removes it.
        TuyaUIDownloader downloader = target.build();
        downloader.setDownloaderListener(this);
        downloaders.put(target.getUiid(), downloader);
        downloader.start();
    }

    @Override
    public void onDownloadProgress(TuyaUIDownloader.Builder target, int progress) {
        // The list shows no percentage, only the outcome.
    }

    @Override
    public void onDownloadFinished(TuyaUIDownloader.Builder target, String uiPath, String i18nPath) {
        // Removing the entry first lets the same ui id be downloaded again once its event is
        // posted.
        downloaders.remove(target.getUiid());
        // The tag is cast back to DownloadTarget, so every builder started here must carry one.
        // Finishing posts code 1 with no message, while failure posts code 3 with a message.
        TuyaSmartSdk.getEventBus().post(new PanelDownloadEventModel((DownloadTarget) target.getTag(), 1, null));
    }

    /**
     * groupId is the group the panel is opened for (-1: the device alone).
     */
    public void download(String devId, String uiId, String uiType, String uiPhase, long groupId, int downloadType) {
        // A groupId of -1 picks the device-id target; any other value is boxed into the group
        // target.
        DownloadTarget target = groupId == -1 ? new DownloadTarget(devId, downloadType) : new DownloadTarget(groupId, downloadType);
        // The zip goes into the panel cache as uiId plus ".zip", so "abc" gives "<cache>/abc.zip".
        // The unpack directory depends on whether uiType equals "RN", and uiType and uiPhase
        // become the builder's name and version.
        startDownload(new TuyaUIDownloader.Builder()
                .setUiid(uiId)
                .setName(uiType)
                .setVersion(uiPhase)
                .setApkPath(PanelCache.getCacheDir() + File.separator + uiId + ".zip")
                .setUiPath(PanelCache.getPanelDir(uiId, "RN".equals(uiType)))
                .setTag(target));
    }

    public void clearDownloaders() {
        // Each downloader is stopped before the map is emptied. A callback that a stopped
        // downloader still delivers finds no entry to remove.
        for (TuyaUIDownloader downloader : downloaders.values()) {
            downloader.stop();
        }
        downloaders.clear();
    }

    @Override
    public void onDownloadFailed(TuyaUIDownloader.Builder target) {
        downloaders.remove(target.getUiid());
        // The failure message is the download_unzip_error string, resolved from the app context.
        TuyaSmartSdk.getEventBus().post(new PanelDownloadEventModel((DownloadTarget) target.getTag(), 3,
                StencilApp.context.getString(R.string.download_unzip_error)));
    }

    /**
     * type records which id is set: 1 means devId and 2 means groupId. The other id stays null.
     */
    public static class DownloadTarget {
        /**
         * Only one of devId and groupId is set, depending on which constructor was used.
         */
        private String devId;
        private Long groupId;
        private int type;
        /**
         * The caller's download type is kept as source and read back through getDownloadType.
         */
        private int source;

        static {
            // Binds the native method bodies of this class.
            fixHelper.fixfunc(new int[]{6001, 6002, 6003, 6004});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public DownloadTarget(String devId, int source) {
            this.devId = devId;
            this.type = 1;
            this.source = source;
        }

        /**
         * Takes a boxed Long, so a long argument reaches this constructor by boxing rather than
         * the String one.
         */
        public DownloadTarget(Long groupId, int source) {
            this.groupId = groupId;
            this.source = source;
            this.type = 2;
        }

        public int getTargetType() {
            return type;
        }

        public String getDevId() {
            return devId;
        }

        public Long getGroupId() {
            return groupId;
        }

        public int getDownloadType() {
            return source;
        }
    }
}
