/*
 * Firmware screen contract that a presenter drives. Versions and status arrive as ready-made text,
 * and the button and the dialog are switched by flags.
 */
package com.syteno.stencil.view.firmware;

import com.tuya.smart.android.mvp.view.IView;

/**
 * The device's firmware versions, the upgrade's state and the upgrade button.
 */
public interface IFirmwareUpgradeView extends IView {
    void showFirmware(String versions);

    void showStatus(String status);

    void showUpgradeButton(boolean show);

    /**
     * Asks to upgrade now; a forced upgrade can't be put off.
     */
    void showUpgradeDialog(boolean forced);

    void showToast(String msg);
}
