/*
 * Holds one menu entry's four texts, and nothing changes a field after construction.
 */
package com.syteno.stencil.bean;

/**
 * One menu entry as its source lists it: title, optional subtitle, target and tag (the action).
 */
public class IMenuBean {
    private String title;
    private String subTitle;
    private String target;
    private String tag;

    /**
     * For the menus the cloud sends.
     */
    private IMenuBean() {
    }

    public IMenuBean(String title, String subTitle, String target, String tag) {
        this.title = title;
        this.subTitle = subTitle;
        this.target = target;
        this.tag = tag;
    }

    /**
     * subTitle stays null here. MenuBean.setData copies that null, and MenuBean.setSubTitle can
     * fill it later.
     */
    public IMenuBean(String title, String target, String tag) {
        this.title = title;
        this.target = target;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTarget() {
        return target;
    }

    public String getTag() {
        return tag;
    }
}
