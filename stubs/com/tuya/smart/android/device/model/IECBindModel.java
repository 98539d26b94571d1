// Stand-in for the vendor SDK's EZ bind model interface (not served): the app only holds it.
package com.tuya.smart.android.device.model;

public interface IECBindModel {
}
