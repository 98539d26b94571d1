package com.syteno.stencil.bean;

public class MenuBean {
    private IMenuBean data;
    private BorderBean borderBean;
    private String tag;
    private CharSequence subTitle;
    private boolean divider;
    private String eventName;
    private String uri;

    public void setData(IMenuBean data) {
        this.data = data;
    }

    public void setBorderBean(BorderBean borderBean) {
        this.borderBean = borderBean;
    }

    public String getTag() {
        return tag;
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
