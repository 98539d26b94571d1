/*
 * Event payload exposing a group id through getGroupId; the field defaults to 0.
 */
package com.syteno.stencil.event.type;

public class GroupDeviceJumpEventModel {
    private long groupId;

    public long getGroupId() {
        return groupId;
    }
}
