/*
 * Model that carries one scanned device's identity (address, product key, device key and signal
 * strength) into the link-manager interface it implements, whose methods are all native. The first
 * constructor sets up direct mode. The second chains to the first, then adds a virtual device id
 * and a shortened login key and turns direct mode off.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.ble.IBLILinkManagerModel;
import com.tuya.ble.bean.BLEDevInfoBean;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;

public class BleDeviceModel extends BaseModel implements IBLILinkManagerModel {
    private String address;
    private String productKey;
    private String deviceKey;
    /**
     * virtualDevId and loginKey stay null in direct mode; only the second constructor sets them,
     * and neither constructor sets keyBytes.
     */
    private String virtualDevId = null;
    private byte[] keyBytes = null;
    private String loginKey = null;
    BleDeviceBean bleDevBean;
    private String rssi = "";
    private BLEDevInfoBean devInfo;
    private boolean directMode = true;
    private CallbackHolder connector = new CallbackHolder();

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{2288, 2289, 2290, 2291, 2292, 2293, 2294, 2295, 2296, 2297, 2298});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BleDeviceModel(Context ctx, BleDeviceBean bleDevBean, SafeHandler handler) {
        super(ctx, handler);
        address = bleDevBean.getAddress();
        // If getAdvertisement returns null, this line throws NullPointerException. BleDeviceBean
        // leaves its advertisement null when the raw data is shorter than 27 bytes, so such beans
        // cannot build a model.
        productKey = bleDevBean.getAdvertisement().getProductKey();
        deviceKey = bleDevBean.getAdvertisement().getDeviceKey();
        this.bleDevBean = bleDevBean;
        rssi = bleDevBean.getRssi();
        // Every model starts direct here; only the five-argument constructor switches it off
        // afterwards.
        directMode = true;
    }

    public BleDeviceModel(Context ctx, BleDeviceBean bleDevBean, String virtualDevId, String loginKey, SafeHandler handler) {
        this(ctx, bleDevBean, handler);
        // Only the first six characters are kept. A shorter key throws
        // StringIndexOutOfBoundsException and a null key throws NullPointerException, in both
        // cases after the chained constructor has already run.
        this.loginKey = loginKey.substring(0, 6);
        this.virtualDevId = virtualDevId;
        directMode = false;
    }

    @Override
    public native void b(BLEDevInfoBean bleDevInfo);

    @Override
    public native String d();

    @Override
    public native String c();

    @Override
    public native String e();

    @Override
    public native boolean f();

    @Override
    public native String a();

    @Override
    public native String b();

    @Override
    public native byte[] a(byte[] bytes);

    @Override
    public native void a(BLEDevInfoBean bleDevInfo);

    @Override
    public native void a(String value);

    @Override
    public native void onDestroy();
}
