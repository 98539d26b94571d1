// Stand-in for the vendor SDK's add-share callback (not served): the app only passes it on.
package com.tuya.smart.android.user.api;

public interface IAddShareCallback {
}
