// Stand-in for the vendor SDK's activation token callback (not served): the app only passes it on.
package com.tuya.smart.sdk.api;

public interface ITuyaActivatorGetToken {
}
