// Stand-in for the vendor SDK's BLE link manager (not served): the link to one bound device.
package com.tuya.ble;

public class BLELinkManager {
    private final String address;

    BLELinkManager(String address) {
        this.address = address;
    }

    /**
     * Whether the link is down.
     */
    public boolean a() {
        // Asks BLEPresenter for a link with this address; no radio state is read.
        return !BLEPresenter.a().b(address);
    }

    /**
     * The device's address.
     */
    public String c() {
        return address;
    }

    public interface OnBLEConfigListener {

        void a(String devId, String name);

        void a(String uuid, String name, String tipsId);

        void a(String uuid, String name, String errorCode, String errorMsg);
    }

    public interface OnBLENotifyListener {

        void a();

        void a(String devId);
    }
}
