/*
 * One class serves both row kinds. The no-argument constructor leaves title false, giving an entry
 * row whose hdId and hdType are read through getters; the String constructor makes a title row
 * that has only a name.
 */
package com.syteno.stencil.bean;

/**
 * A row of the feedback type list: a group title, or an entry (the app or a device) to write
 * feedback about.
 */
public class FeedbackTypeViewBean {
    private boolean title;
    private String name;
    private String hdId;
    private int hdType;

    public FeedbackTypeViewBean() {
    }

    /**
     * A group title row.
     */
    public FeedbackTypeViewBean(String name) {
        this.name = name;
        title = true;
    }

    public boolean isTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getHdId() {
        return hdId;
    }

    public int getHdType() {
        return hdType;
    }
}
