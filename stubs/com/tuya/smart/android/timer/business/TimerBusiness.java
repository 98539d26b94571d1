// Stand-in for the vendor SDK's timer requests (not served): the app only holds it.
package com.tuya.smart.android.timer.business;

import com.tuya.smart.android.network.Business;

public class TimerBusiness extends Business {
}
