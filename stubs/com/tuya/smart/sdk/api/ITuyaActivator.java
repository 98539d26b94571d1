// Stand-in for the vendor SDK's device activator (not served): the app only passes it on.
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {
}
