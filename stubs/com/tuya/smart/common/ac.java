// Stand-in for the vendor SDK's group manager (not served, obfuscated name): the members the app uses.
package com.tuya.smart.common;

import com.tuya.smart.sdk.api.ITuyaGroupManager;

public class ac implements ITuyaGroupManager {

    public static native ac a();
}
