// Stand-in for the vendor SDK's outgoing share info callback (not served): the app only passes it on.
package com.tuya.smart.sdk.api;

public interface IGetUserShareInfoCallback {
}
