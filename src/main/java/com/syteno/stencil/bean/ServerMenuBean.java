/*
 * The outer list holds the groups and each inner list holds one group's entries. The setter stores
 * the given list, not a copy.
 */
package com.syteno.stencil.bean;

import java.util.ArrayList;

/**
 * A page's menu as the cloud's menu config (or a screen's default) lists it: groups of entries.
 */
public class ServerMenuBean {
    private ArrayList<ArrayList<IMenuBean>> menus;

    public ArrayList<ArrayList<IMenuBean>> getMenus() {
        return menus;
    }

    public void setMenus(ArrayList<ArrayList<IMenuBean>> menus) {
        this.menus = menus;
    }
}
