/*
 * id, msgContent, ctime, devId and url have getters only. selected is the only field with a setter
 * and starts false, so a row is unchecked until something marks it.
 */
package com.syteno.stencil.bean;

/**
 * A message of the message centre; devId or url names what it is about. selected is the row's
 * check in edit mode.
 */
public class MessageFacadeBean {
    private String id;
    private String msgContent;
    private int ctime;
    private String devId;
    private String url;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getCtime() {
        return ctime;
    }

    public String getDevId() {
        return devId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
