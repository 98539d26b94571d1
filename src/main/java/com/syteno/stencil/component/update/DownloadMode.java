/*
 * type gives each mode a fixed number, 0 or 1, separate from ordinal().
 */
package com.syteno.stencil.component.update;

/**
 * How an update is downloaded: with the user watching, or silently in the background.
 */
public enum DownloadMode {
    NORMAL(0), SILENT(1);

    public final int type;

    DownloadMode(int type) {
        this.type = type;
    }
}
