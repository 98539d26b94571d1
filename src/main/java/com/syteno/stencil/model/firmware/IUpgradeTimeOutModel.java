/*
 * Model contract whose only member is the message code for an upgrade timeout.
 */
package com.syteno.stencil.model.firmware;

import com.tuya.smart.android.mvp.model.IModel;

public interface IUpgradeTimeOutModel extends IModel {
    /** no progress came from the device for too long */
    int MSG_UPGRADE_TIMEOUT = 3;
}
