/*
 * Static entry points for groups. newGroupInstance creates a fresh GroupHandle for one group id on
 * each call, while getGroupInstance returns the shared GroupManager instance.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.tuya.smart.common.GroupHandle;
import com.tuya.smart.common.GroupManager;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.api.ITuyaGroupManager;

public class TuyaGroup {

    public TuyaGroup() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static ITuyaGroup newGroupInstance(long groupId) {
        // Each call builds a new handle, so two calls for the same id give distinct objects.
        return new GroupHandle(groupId);
    }

    public static ITuyaGroupManager getGroupInstance() {
        return GroupManager.getInstance();
    }
}
