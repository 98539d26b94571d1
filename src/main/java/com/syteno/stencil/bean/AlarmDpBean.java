/*
 * Plain getters and setters; AlarmListAdapter reads the id, the name and the two range lists to
 * name a timer's dp values.
 */
package com.syteno.stencil.bean;

import java.util.List;

/**
 * One dp a timer can set, as the panel passes it: its name, the values it can take (rangeKeys)
 * with their names (rangeValues), and the index chosen.
 */
public class AlarmDpBean {
    private String dpId;
    private String dpName;
    private int selected;
    /**
     * Matched with equals against values parsed from a timer's JSON, so each key must have the
     * parsed value's type, such as Boolean true.
     */
    private List<Object> rangeKeys;
    /**
     * Parallel to rangeKeys: the name at index i belongs to the key at index i.
     */
    private List<String> rangeValues;

    public String getDpId() {
        return dpId;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public String getDpName() {
        return dpName;
    }

    public void setDpName(String dpName) {
        this.dpName = dpName;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public List<Object> getRangeKeys() {
        return rangeKeys;
    }

    public void setRangeKeys(List<Object> rangeKeys) {
        this.rangeKeys = rangeKeys;
    }

    public List<String> getRangeValues() {
        return rangeValues;
    }

    public void setRangeValues(List<String> rangeValues) {
        this.rangeValues = rangeValues;
    }
}
