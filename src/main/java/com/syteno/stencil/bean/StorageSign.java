/*
 * url, key and headers have getters only. getHeaders returns the stored map itself, so changes
 * made to it alter this object.
 */
package com.syteno.stencil.bean;

import java.util.Map;

/**
 * Where to upload a file: the URL to put its bytes to, the headers to send and the key the cloud
 * knows the file by.
 */
public class StorageSign {
    private String url;
    private String key;
    private Map<String, String> headers;

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
