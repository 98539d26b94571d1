/*
 * A choice with a title and a key of any type. The no-argument constructor leaves all three fields
 * null, and operator has no setter, so only a parse can fill it.
 */
package com.syteno.stencil.bean;

/**
 * One choice of a list: a value a dp can take (or, in a condition, be compared with) with its
 * text.
 */
public class OperateBean {
    private String title;
    private Object key;
    /** the comparison of a condition value: "<", "==" or ">" */
    private String operator;

    public OperateBean() {
    }

    /**
     * A row of a choice list whose key is the object it stands for.
     */
    public OperateBean(String title, Object key) {
        this.title = title;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public Object getKey() {
        return key;
    }

    public String getOperator() {
        return operator;
    }
}
