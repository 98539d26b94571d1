// Stand-in for the vendor SDK's device share users callback (not served): the app only passes it on.
package com.tuya.smart.sdk.api;

public interface IQueryDevShareUserListCallback {
}
