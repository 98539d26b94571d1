// Stand-in for the vendor SDK's session-expiry callback (not served).
package com.tuya.smart.sdk.api;

import android.content.Context;

public interface INeedLoginListener {
    void onNeedLogin(Context context);
}
