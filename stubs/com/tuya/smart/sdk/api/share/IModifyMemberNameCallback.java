// Stand-in for the vendor SDK's member rename callback (not served): the app only passes it on.
package com.tuya.smart.sdk.api.share;

public interface IModifyMemberNameCallback {
}
