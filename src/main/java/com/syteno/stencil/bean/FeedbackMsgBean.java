/*
 * The fields have getters only. reply starts false, so a message reads as the user's unless reply
 * was set.
 */
package com.syteno.stencil.bean;

/**
 * One message of a feedback talk: the user's or, when reply is set, the support's.
 */
public class FeedbackMsgBean {
    private String content;
    private int ctime;
    private boolean reply;

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public boolean isReply() {
        return reply;
    }
}
