// Stand-in for the vendor SDK's generic request business (not served): the app uses the inherited calls.
package com.tuya.smart.android.user.business;

import com.tuya.smart.android.network.Business;

public class HomeBusiness extends Business {
}
