/*
 * The newest app version's text, release message, upgrade level, download url and md5. It
 * implements Serializable, so the whole record can go through Java serialization as one object.
 */
package com.syteno.stencil.bean;

import java.io.Serializable;

/**
 * The cloud's record of the newest app version.
 */
public class UpdateBean implements Serializable {
    private String version;
    private String message;
    private int upgradeLevel;
    private String url;
    private String md5;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUpgradeLevel() {
        return upgradeLevel;
    }

    public void setUpgradeLevel(int upgradeLevel) {
        this.upgradeLevel = upgradeLevel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
