/*
 * Keeps a group handle together with its numeric id so the two are stored and passed as one entry.
 * Both are set once in the constructor.
 */
package com.syteno.stencil.bean;

import com.tuya.smart.sdk.api.ITuyaGroup;

public class GroupCache {
    private ITuyaGroup iTuyaGroup;
    private long id;

    public GroupCache(ITuyaGroup iTuyaGroup, long id) {
        this.iTuyaGroup = iTuyaGroup;
        this.id = id;
    }

    public ITuyaGroup getiTuyaGroup() {
        return iTuyaGroup;
    }

    public long getId() {
        return id;
    }
}
