// Stand-in for the vendor SDK's timer list answer (not served): the app only passes it on.
package com.tuya.smart.android.timer.response;

public class DpTimerListBean {
}
