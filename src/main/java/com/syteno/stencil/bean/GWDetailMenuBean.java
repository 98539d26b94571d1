/*
 * name and action have getters but no setters, so both keep the values they were built with.
 */
package com.syteno.stencil.bean;

/**
 * A toolbar entry a web panel asks for: its text and the page function it calls.
 */
public class GWDetailMenuBean {
    private String name;
    private String action;

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }
}
