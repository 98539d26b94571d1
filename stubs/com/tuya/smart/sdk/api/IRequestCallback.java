// Stand-in for the vendor SDK's generic request callback (not served): the app only passes it on.
package com.tuya.smart.sdk.api;

public interface IRequestCallback {
}
