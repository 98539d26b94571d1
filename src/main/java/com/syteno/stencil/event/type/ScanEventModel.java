/*
 * Both strings are fixed at construction and only read afterwards, so one instance can go to every
 * subscriber unchanged.
 */
package com.syteno.stencil.event.type;

/**
 * A decoded QR code and the source that asked for the scan.
 */
public class ScanEventModel {
    private String source;
    private String result;

    public ScanEventModel(String source, String result) {
        this.source = source;
        this.result = result;
    }

    public String getSource() {
        return source;
    }

    public String getResult() {
        return result;
    }
}
