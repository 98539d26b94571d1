// Stand-in for the vendor SDK's member removal callback (not served): the app only passes it on.
package com.tuya.smart.sdk.api.share;

public interface IRemoveMemberCallback {
}
