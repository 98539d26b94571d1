/*
 * Declares an empty download interface that nests an empty listener interface.
 */
package com.tuya.smart.download;

public interface Downloader {

    interface OKHttpDownloaderListener{
    }


}
