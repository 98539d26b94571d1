/*
 * Wraps a scanned beacon, copies its name, address and signal strength into public fields, and
 * parses its raw advertisement when there is enough data. isValid then accepts only a device whose
 * advertisement was parsed and reports no binding.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.dd.ble.Beacon;
import com.syteno.stencil.bean.BLEConfigBean;

public class BleDeviceBean {
    private Beacon beacon;
    private BleAdvertisement advertisement;
    public String deviceName;
    public String rssi;
    public String address;
    private BLEConfigBean configBean;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{2569, 2570, 2571, 2572, 2573, 2574, 2575, 2576, 2577});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleDeviceBean(Beacon device) {
        this.beacon = device;

        setDeviceName(beacon.getDeviceName());
        // The signal strength is kept as its decimal string, for example -60 becomes "-60".
        setRssi(String.valueOf(beacon.getRssi()));
        setAddress(beacon.getAddress());

        //check advertisement packet
        if (beacon.getRawData() != null && beacon.getRawData().length >= 27) {
            advertisement = new BleAdvertisement(beacon.getRawData());
        }
    }

    public native String getRssi();

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConfigBean(BLEConfigBean bean) {
        configBean = bean;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean isValid() {
        // A device to add: its advertisement was read and tells it is bound to nobody.
        return advertisement != null && !advertisement.isBound();
    }

    public native Beacon getBeacon();

    public native BleAdvertisement getAdvertisement();
}
