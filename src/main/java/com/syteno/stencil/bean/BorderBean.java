package com.syteno.stencil.bean;

/**
 * The border drawn under a menu row.
 */
public class BorderBean {

    /**
     * The border between two groups of rows.
     */
    public static native BorderBean middle();

    /**
     * The thin border between two rows of one group.
     */
    public static native BorderBean thinMiddle();
}
