/*
 * Mutable row for the share screens: id, name, icon, whether the device is on, and whether the row
 * is a group. iconUrl has a setter but no getter.
 */
package com.syteno.stencil.bean.share;

/**
 * A device or group row of the share screens; id is a devId, or a group id as a String. Rows
 * show a switch unless told not to.
 */
public class ShareDevsFacadeBean {
    private String id;
    private String name;
    private String iconUrl;
    /**
     * Starts false, so a row reads as off until setOpen(true) is called.
     */
    private boolean open;
    private boolean group;
    /**
     * Starts true, so a row hides its switch only after setShowSwitchButton(false).
     */
    private boolean showSwitchButton = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isShowSwitchButton() {
        return showSwitchButton;
    }

    public void setShowSwitchButton(boolean showSwitchButton) {
        this.showSwitchButton = showSwitchButton;
    }
}
