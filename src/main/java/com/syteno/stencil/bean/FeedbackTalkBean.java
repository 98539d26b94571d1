/*
 * All five fields have getters only. content holds the last message's text and ctime its time as
 * an int.
 */
package com.syteno.stencil.bean;

/**
 * One feedback talk of the user: what it is about (hdId, hdType), its title and its last message.
 */
public class FeedbackTalkBean {
    private String hdId;
    private int hdType;
    private String title;
    private String content;
    private int ctime;

    public String getHdId() {
        return hdId;
    }

    public int getHdType() {
        return hdType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }
}
