// Stand-in for the vendor SDK's timer category status (not served): the app only passes it on.
package com.tuya.smart.android.timer.response;

public class CategoryStatusBean {
}
