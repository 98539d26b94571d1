/*
 * Read-only group. getList returns the stored list itself, so changes a caller makes to it are
 * seen through this bean.
 */
package com.syteno.stencil.bean;

import java.util.ArrayList;

/**
 * One group of feedback types as the cloud sends it: its title and its entries.
 */
public class FeedbackTypeServerBean {
    private String title;
    private ArrayList<FeedbackTypeViewBean> list;

    public String getTitle() {
        return title;
    }

    public ArrayList<FeedbackTypeViewBean> getList() {
        return list;
    }
}
