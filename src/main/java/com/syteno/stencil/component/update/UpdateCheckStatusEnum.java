/*
 * Five plain constants without fields, compared with == or switch.
 */
package com.syteno.stencil.component.update;

/**
 * Outcome of UpdateUtil.checkForUpdate.
 */
public enum UpdateCheckStatusEnum {
    ERROR, NONEWVERSION, UNDOWNLOADING, DOWNLOADING, DOWNLOADED
}
