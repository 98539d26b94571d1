// Stand-in for the vendor SDK's BLE link model interface (not served): the members the app uses.
package com.tuya.ble;

import com.tuya.ble.bean.BLEDevInfoBean;

public interface IBLILinkManagerModel {

    String a();

    byte[] a(byte[] bytes);

    void a(BLEDevInfoBean bleDevInfo);

    void a(String value);

    String b();

    void b(BLEDevInfoBean bleDevInfo);

    String c();

    String d();

    String e();

    boolean f();
}
