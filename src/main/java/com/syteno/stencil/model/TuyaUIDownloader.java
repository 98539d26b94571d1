/*
 * Fetches and installs a UI package for one uiid. start clears the old package file and unpacked
 * folder, then asks UiBusiness for package info keyed by the uiid prefix, name and version. When
 * the reply asks for a download, Downloader streams the package to apkPath and reports back
 * through the listener methods here. The finished package is unpacked into uiPath, checked on the
 * main thread, and reported to the listener with the Builder as the request's key. Failures from
 * the query, the download, the check, or stop all end in onDownloadFailed.
 */
package com.syteno.stencil.model;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.common.log.LogUiDownloadTimeBean;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.TuyaSdk;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.bean.UiBean;
import com.syteno.stencil.component.download.Downloader;

import java.io.File;

import unnamed.FileUtil;
import unnamed.UiBusiness;
import unnamed.UpgradeHelper;
import unnamed.ZipUtil;

/**
 * UI下载器。使用UiBusiness和UpgradeHelper进行下载和解压
 */
public class TuyaUIDownloader implements Downloader.OnDownloaderListener {

    private final String name;
    private final String uiidPrefix;
    private final String uiPath;
    private final String version;
    private final String apkPath;
    private final Object tag;

    private final Handler mainHandler;

    /**
     * 下载UI包的业务对象
     */
    private final UiBusiness apkChecker;

    /**
     * UI包的获取
     */
    private UiBean uiBean;

    /**
     * 用于解压下载好的UI包
     */
    private final UpgradeHelper uiUnpacker;

    /**
     * 保存UI包下载开始的时间，用于统计下载耗时
     */
    private long startTime;

    /**
     * 下载中
     */
    private boolean downloading;

    /**
     * Kept and passed to every callback so listeners can tell which request reported.
     * onUiBeanLoaded also writes the server's version into it.
     */
    private final Builder builder;

    /**
     * When no listener is set, results are dropped, because every callback checks for null first.
     */
    private IUIDownloaderListener listener;

    /**
     * The package download under way, kept so that stop can cancel it.
     */
    private Downloader downloader;



    private TuyaUIDownloader(Builder builder) {
        this.builder = builder;
        name = builder.name;
        tag = builder.tag;
        // Only the text before the first underscore is sent: "ab_12" becomes "ab", and a uiid with
        // no underscore is used whole. build throws if no uiid was set.
        uiidPrefix = builder.uiid.split("_")[0];
        uiPath = builder.uiPath;
        version = builder.version;
        apkPath = builder.apkPath;
        apkChecker = new UiBusiness();
        uiUnpacker = new UpgradeHelper(StencilApp.context);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private static void logDownloadTime(long startTime, String uiid) {
        long elapsedTime = System.currentTimeMillis() - startTime;
        //only log if elapsedTime > 10s
        if (elapsedTime > 10000) {
            // With a start 12500 ms ago, the elapsed time is sent along with the network type; at
            // 9000 ms nothing is logged.
            LogUiDownloadTimeBean logUiDownloadTimeBean = new LogUiDownloadTimeBean();
            logUiDownloadTimeBean.setElapsed_time((int) elapsedTime);
            String connType = NetworkUtil.getNetConnType(TuyaSdk.getApplication());
            logUiDownloadTimeBean.setNetwork_type(connType);
            logUiDownloadTimeBean.setUiid(uiid);
            L.logObjectToServer("ui_download_time", logUiDownloadTimeBean);
        }
    }

    /**
     * 解压下载好的UI包
     */
    private static boolean unzipUi(String path, String uiPath) {
        if (ZipUtil.unzip(path, uiPath)) {
            return true;
        }
        return false;
    }


    private static boolean isDownloadValid(String path, String uiPath) {
        // True only when the archive at path unzips into uiPath and the archive file is then
        // deleted. The short-circuit skips deletion when unzipping fails.
        return unzipUi(path, uiPath) && FileUtil.deleteFile(new File(path));
    }

    /**
     * 开始下载UI包
     */
    public void start() {
        // The flag is only set once the query asks for a download, so a second start while the
        // query is still pending is not blocked here.
        if (downloading) {
            return;
        }
        // Deleting the old folder and package first lets the download begin at offset zero below.
        cleanUp();
        startTime = System.currentTimeMillis();

        apkChecker.composite(uiidPrefix, name, version,
                new Business.ResultListener<UiBean>() {
                    @Override
                    public void onFailure(BusinessResponse response, UiBean uiBean, String apiName) {
                        downloading = false;
                        if (listener != null) {
                            listener.onDownloadFailed(builder);
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse response, UiBean uiBean, String apiName) {
                        // A reply with no result is turned into a business error and routed
                        // through onFailure, so the listener hears exactly one failure.
                        if (uiBean == null || uiBean.getResult() == null) {
                            response.setBusinessError(true);
                            onFailure(response, uiBean, apiName);
                            return;
                        } else if (uiBean.getResult().getReq() == 1) {
                            downloading = true;
                            onUiBeanLoaded(uiBean);
                        }
                    }
                });
    }

    private void onUiBeanLoaded(UiBean bean) {
        this.uiBean = bean;
        // Only the builder's version changes; this object's version field keeps the value it was
        // built with.
        builder.setVersion(uiBean.getResult().getVersion());

        downloader = new Downloader.Builder()
                .setTag(tag)
                .setFilePath(apkPath)
                .setUrl(uiBean.getResult().getUrl())
                .setListener(this)
                .setResumeSize(0)
                .build();
        downloader.start();
    }

    private void cleanUp() {
        File uiFile = new File(uiPath);
        if (uiFile.exists() && uiFile.listFiles() != null) {
            FileUtil.delete(uiFile);
        }

        File apkFile = new File(apkPath);
        if (apkFile.exists()) {
            apkFile.delete();
        }

    }

    /**
     * 实现Downloader内部接口中的下载UI包的进度
     */
    @Override
    public void onProgress(int percent) {
        // Progress is passed on straight from the Downloader's calling thread. Failures and
        // completion, by contrast, are posted to the main handler.
        if (listener != null) {
            listener.onDownloadProgress(builder, percent);
        }
    }

    /**
     * 实现Downloader内部接口中的下载的错误信息返回
     */
    @Override
    public void onError(int code, final String msg) {
        downloading = false;

        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFailed(builder);
                }
            });

        }
    }

    public void setDownloaderListener(IUIDownloaderListener listener) {
        this.listener = listener;
    }

    /**
     * 实现Downloader内部接口中的下载成功的回调。
     */
    @Override
    public void onFileDownloaded(String path) {
        downloading = false;
        // The unzip runs on the thread that delivered the callback; only the check and the
        // listener call go to the main thread.
        File uiFile = uiUnpacker.unzip(path, uiPath);
        onUiFileReady(uiFile);
    }

    /**
     * 当UI压缩包解压后的回调
     */
    private void onUiFileReady(final File uiFile) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isValidUiFile(uiFile)) {// 判断是否是合法的ui包
                    notifyFinished(uiBean.getResult().getUiId(), uiFile.getAbsolutePath());
                } else {
                    if (listener != null) {
                        listener.onDownloadFailed(builder);
                    }
                }
            }
        });
    }

    private boolean isValidUiFile(File file) {
        // Requires a non-empty unpacked folder, then a second unzip from apkPath (not the
        // callback's path), plus deletion of that archive.
        return file != null && file.exists() && file.list() != null && file.list().length > 0 && isDownloadValid(apkPath, uiPath);
    }

    private void notifyFinished(String uiid, String path) {
        // The uiid here is the server's, not the builder's, and the time runs from the last start.
        logDownloadTime(startTime, uiid);
        if (listener != null) {
            listener.onDownloadFinished(builder, uiid, path);
        }
    }

    public void stop() {
        downloading = false;
        // Neither the package query still on its way nor the download goes on to report.
        apkChecker.onDestroy();
        if (downloader != null) {
            downloader.cancel();
        }

        // The failure is posted even when no query or download was running, so stop always yields
        // one onDownloadFailed.
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFailed(builder);
                }
            });

        }
    }

    /**
     * 构造器
     */
    public static class Builder {

        /**
         * These values are read once by the downloader's constructor. Changing them after build,
         * including the version written in onUiBeanLoaded, does not affect a downloader already
         * built.
         */
        private String uiid;
        private String apkPath;
        private String uiPath;
        private String name;
        private String version;
        private Object tag;

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setUiid(String uiid) {
            this.uiid = uiid;
            return this;
        }

        public String getUiid() {
            return uiid;
        }

        public Builder setApkPath(String apkPath) {
            this.apkPath = apkPath;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public Builder setUiPath(String uiPath) {
            this.uiPath = uiPath;
            return this;
        }

        public TuyaUIDownloader build() {
            return new TuyaUIDownloader(this);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }

    /**
     * 下载UI包的回调
     */
    public interface IUIDownloaderListener {
        /**
         * 下载UI包的进度
         * @param builder Tag
         * @param percent 进度
         */
        void onDownloadProgress(Builder builder, int percent);

        /**
         * 下载失败回调
         * @param builder Tag
         */
        void onDownloadFailed(Builder builder);

        /**
         *  下载成功回调
         * @param builder Tag
         * @param uiid UiId
         * @param name 名字
         */
        void onDownloadFinished(Builder builder, String uiid, String name);
    }
}
