/*
 * Four plain constants; ordinal() follows the declaration order, starting at UPGRADING.
 */
package com.syteno.stencil.enums;

/**
 * Firmware state of a device and its gateway, an upgrade in progress first.
 */
public enum UpgradeStatusEnum {
    UPGRADING,
    NO_UPGRADE,
    HAS_FORCE_OR_REMIND_UPGRADE,
    HAS_CHECK_UPGRADE
}
