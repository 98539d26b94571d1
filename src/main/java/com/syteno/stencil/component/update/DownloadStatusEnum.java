/*
 * Each state carries a fixed int from 0 to 3 that is separate from ordinal(), so reordering the
 * constants leaves it unchanged.
 */
package com.syteno.stencil.component.update;

/**
 * Download state of the app update, as stored in UpdateDO.status.
 */
public enum DownloadStatusEnum {
    UNDOWNLOAD(0), DOWNLOADING(1), DOWNLOADED(2), INSTALLING(3);

    public final int type;

    DownloadStatusEnum(int type) {
        this.type = type;
    }
}
