/*
 * Gives a menu row one of two border styles. The private constructor means a border can come only
 * from middle() or thinMiddle(), and isThin is the only way to tell them apart.
 */
package com.syteno.stencil.bean;

/**
 * The border drawn under a menu row.
 */
public class BorderBean {
    private final boolean thin;

    private BorderBean(boolean thin) {
        this.thin = thin;
    }

    /**
     * The border between two groups of rows.
     */
    public static BorderBean middle() {
        return new BorderBean(false);
    }

    /**
     * The thin border between two rows of one group.
     */
    public static BorderBean thinMiddle() {
        return new BorderBean(true);
    }

    public boolean isThin() {
        return thin;
    }
}
