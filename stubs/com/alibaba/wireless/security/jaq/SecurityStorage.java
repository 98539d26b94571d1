// Stand-in for Alibaba JAQ's secure storage (not served): the members used.
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityStorage {

    public SecurityStorage(Context context) {
    }
}
