/*
 * The result of one panel download, handed to PanelDownloadEvent subscribers. It holds the
 * download target, an int status and an error text. All three are set once by the constructor and
 * only read afterwards.
 */
package com.syteno.stencil.event.type;

import unnamed.TuyaUIDownloadManager;

/**
 * A panel download's outcome: status 1 finished, 3 failed with error.
 */
public class PanelDownloadEventModel {
    private TuyaUIDownloadManager.DownloadTarget downloaderBean;
    private int status;
    private String error;

    public PanelDownloadEventModel(TuyaUIDownloadManager.DownloadTarget downloaderBean, int status, String error) {
        this.downloaderBean = downloaderBean;
        this.status = status;
        this.error = error;
    }

    public TuyaUIDownloadManager.DownloadTarget getDownloaderBean() {
        return downloaderBean;
    }

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
