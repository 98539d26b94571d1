/*
 * Read-only holder. getList returns the stored list itself, so changes made to it change this
 * bean.
 */
package com.syteno.stencil.bean;

import java.util.ArrayList;

/**
 * The messages of one feedback talk and the time it last changed.
 */
public class FeedbackMsgListBean {
    private ArrayList<FeedbackMsgBean> list;
    private int updateTime;

    public ArrayList<FeedbackMsgBean> getList() {
        return list;
    }

    public int getUpdateTime() {
        return updateTime;
    }
}
