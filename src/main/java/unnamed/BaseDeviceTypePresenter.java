package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;
import com.syteno.stencil.event.type.AddDeviceEventModel;
import com.syteno.stencil.event.type.DeviceTypeEventModel;
import com.syteno.stencil.event.type.PageCloseEventModel;
import com.syteno.stencil.event.type.ScanEventModel;
import com.syteno.stencil.model.scan.IScanModel;

/**
 * Base of the device-type presenters: holds the EventBus handlers for scan, device-type,
 * add-device and page-close events, which subclasses register for.
 */
public abstract class BaseDeviceTypePresenter extends BasePresenter {
    private final IScanModel mScanModel;

    public BaseDeviceTypePresenter(Context context) {
        super(context);
        mScanModel = new ScanActionModel(context, mHandler);
    }

    /**
     * A code this screen scanned: "syteNo--<action>?<parameters>" starts the scan action it names.
     */
    public void onEvent(ScanEventModel event) {
        if (TextUtils.equals(event.getSource(), getSourceType())) {
            String url = event.getResult().replace("syteNo--", UrlParser.getBaseUrl());
            mScanModel.handleScanAction(Uri.parse(url).getHost(), new UrlParser(url).getParams());
        }
    }

    /**
     * A type chosen from the list or named by a scanned code.
     */
    public void onEvent(DeviceTypeEventModel event) {
        onTypeSelected(event.getWrapper());
    }

    /**
     * A scanned code added a device: its bind screen confirms it.
     */
    public void onEvent(AddDeviceEventModel event) {
        gotoScanBind(event.getBean().getDevId());
    }

    /**
     * The add-device flow is over.
     */
    public void onEvent(PageCloseEventModel event) {
        closePage();
    }

    public abstract void onTypeSelected(DeviceTypeBeanWrapper bean);

    public abstract String getSourceType();

    public abstract void closePage();

    public abstract void gotoScanBind(String gwId);
}
