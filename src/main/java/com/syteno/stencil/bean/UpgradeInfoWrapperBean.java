/*
 * Exposes one public upgrade info field with no accessors; it starts null.
 */
package com.syteno.stencil.bean;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;

public class UpgradeInfoWrapperBean {
    public UpgradeInfoBean upgradeInfo;
}
