/*
 * Mutable holder for one timer entry: a map from dp ids to values, and a time text. Both stay null
 * until their setters run.
 */
package com.syteno.stencil.bean;

import java.util.Map;

/**
 * One timer instruction, written to JSON through its getters: {"dps":{...},"time":"08:00"}.
 */
public class DpTimerBean {
    private Map<String, Object> dps;
    private String time;

    public Map<String, Object> getDps() {
        return dps;
    }

    public void setDps(Map<String, Object> dps) {
        this.dps = dps;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
