/*
 * One rendered menu row: the entry it shows, its border, and the row's own copies of tag, subtitle
 * and uri. Only setData fills those copies, so it must run before getTag, getSubTitle or getUri
 * return anything but null.
 */
package com.syteno.stencil.bean;

public class MenuBean {
    private IMenuBean data;
    private BorderBean borderBean;
    private String tag;
    private CharSequence subTitle;
    /**
     * divider and eventName have no setters, so through these methods they stay false and null.
     */
    private boolean divider;
    private String eventName;
    private String uri;

    /**
     * The row shows the entry: its tag, subtitle and target (the uri it opens) become the row's.
     */
    public void setData(IMenuBean data) {
        // data must not be null. Its values are copied, so a later setSubTitle changes the row
        // without touching the entry.
        this.data = data;
        tag = data.getTag();
        subTitle = data.getSubTitle();
        uri = data.getTarget();
    }

    public IMenuBean getData() {
        return data;
    }

    public void setBorderBean(BorderBean borderBean) {
        this.borderBean = borderBean;
    }

    public BorderBean getBorderBean() {
        return borderBean;
    }

    public String getTag() {
        return tag;
    }

    public CharSequence getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(CharSequence subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isDivider() {
        return divider;
    }

    public String getEventName() {
        return eventName;
    }

    public String getUri() {
        return uri;
    }
}
