// Stand-in for the vendor SDK's activated device answer (not served): the app only passes it on.
package com.tuya.smart.android.device.api.response;

public class GwDevResp {
}
