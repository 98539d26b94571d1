/*
 * Model contract that handles a scan action with string data and returns a boolean.
 */
package com.syteno.stencil.model.scan;

import com.tuya.smart.android.mvp.model.IModel;

import java.util.Map;

public interface IScanModel extends IModel {
    boolean handleScanAction(String action, Map<String, String> data);
}
