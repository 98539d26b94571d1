// Stand-in for the vendor SDK's group manager (not served): the app only holds it.
package com.tuya.smart.sdk.api;

public interface ITuyaGroupManager {
}
