/*
 * A plain record of public fields. AboutPresenter installs the file named by getDowloadFile.
 */
package com.syteno.stencil.sqlite.model;

/**
 * The stored state of the app update: which version, its file and how far its download got.
 */
public class UpdateDO {
    public String version;
    public String message;
    public int upgradeLevel;
    public String url;
    public String md5;
    public int status;
    public String dowloadFile;

    public String getDowloadFile() {
        return dowloadFile;
    }

    public String getMd5() {
        return md5;
    }
}
