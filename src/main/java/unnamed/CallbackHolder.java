package unnamed;

import com.tuya.smart.android.network.Business;
import com.syteno.stencil.bean.DeviceTypeBean;

import java.util.ArrayList;

public class CallbackHolder extends Business {

    public native void queryDeviceTypes(String productId, Business.ResultListener<ArrayList<DeviceTypeBean>> listener);
}
