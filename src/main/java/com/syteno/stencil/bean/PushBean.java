/*
 * Every field is final and set only by the constructor, so a push message cannot change once
 * built. Any field is null if the constructor was given null.
 */
package com.syteno.stencil.bean;

/**
 * One push message: its id, the title and text a notification shows, and the custom word of a
 * data message.
 */
public class PushBean {
    private final String msgId;
    private final String title;
    private final String text;
    private final String custom;

    public PushBean(String msgId, String title, String text, String custom) {
        this.msgId = msgId;
        this.title = title;
        this.text = text;
        this.custom = custom;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getCustom() {
        return custom;
    }
}
