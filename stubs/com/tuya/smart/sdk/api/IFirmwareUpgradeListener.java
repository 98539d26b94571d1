// Stand-in for the vendor SDK's firmware upgrade progress listener (not served): the app only passes it on.
package com.tuya.smart.sdk.api;

public interface IFirmwareUpgradeListener {
}
