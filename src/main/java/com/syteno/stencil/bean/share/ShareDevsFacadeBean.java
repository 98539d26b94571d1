package com.syteno.stencil.bean.share;

/**
 * A device or group row of the share screens; id is a devId, or a group id as a String.
 */
public class ShareDevsFacadeBean {
    private String id;
    private String name;
    private String iconUrl;
    private boolean open;
    private boolean group;
    private boolean showSwitchButton;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setShowSwitchButton(boolean showSwitchButton) {
        this.showSwitchButton = showSwitchButton;
    }
}
