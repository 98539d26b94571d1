package unnamed;

import android.content.Context;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;
import com.syteno.stencil.event.type.AddDeviceEventModel;
import com.syteno.stencil.event.type.DeviceTypeEventModel;
import com.syteno.stencil.event.type.PageCloseEventModel;
import com.syteno.stencil.event.type.ScanEventModel;

/**
 * Base of the device-type presenters: holds the EventBus handlers for scan, device-type,
 * add-device and page-close events, which subclasses register for.
 */
public abstract class BaseDeviceTypePresenter extends BasePresenter {

    public BaseDeviceTypePresenter(Context context) {
        super(context);
    }

    public native void onEvent(ScanEventModel event);

    public native void onEvent(DeviceTypeEventModel event);

    public native void onEvent(AddDeviceEventModel event);

    public native void onEvent(PageCloseEventModel event);

    public abstract void onTypeSelected(DeviceTypeBeanWrapper bean);

    public abstract String getSourceType();

    public abstract void closePage();

    public abstract void gotoScanBind(String gwId);
}
