// Stand-in for the vendor SDK's device sharing requests (not served): the app only holds it.
package com.tuya.smart.common;

import com.tuya.smart.android.network.Business;

public class ShareBusiness extends Business {
}
