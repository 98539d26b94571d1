// Stand-in for the vendor SDK's gateway update event (not served): the app only receives it.
package com.tuya.smart.android.device.event;

public class GwUpdateEventModel {
}
