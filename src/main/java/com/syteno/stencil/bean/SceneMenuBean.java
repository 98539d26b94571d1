/*
 * Holds a scene menu row: an id, a title with a describing line, an int colour for that line, and
 * a location mode. locationMode has a setter but no getter, so nothing in this class reads it
 * back.
 */
package com.syteno.stencil.bean;

public class SceneMenuBean {
    private String id;
    private String title;
    private String titleDescribe;
    private int describeColor;
    private int locationMode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDescribe() {
        return titleDescribe;
    }

    public int getDescribeColor() {
        return describeColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleDescribe(String titleDescribe) {
        this.titleDescribe = titleDescribe;
    }

    public void setDescribeColor(int describeColor) {
        this.describeColor = describeColor;
    }

    public void setLocationMode(int locationMode) {
        this.locationMode = locationMode;
    }
}
