package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.bean.DevVirtualAdd;
import com.syteno.stencil.bean.StorageSign;

import java.util.ArrayList;

/**
 * Requests for virtual devices, file uploads and the phone's push target; results are typed by
 * the listener, such as DevVirtualAdd, String or StorageSign.
 */
public class VirtualDeviceBusiness extends Business {

    static {
        fixHelper.fixfunc(new int[]{6268, 6269, 6270, 6271});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void addVirtualDevice(String productId, String token, ResultListener<DevVirtualAdd> listener) {
        // token: the token of a scanned code (null from the taste centre).
        ApiParams params = new ApiParams("device.virtual.add", "1.0");
        params.putPostData("productId", productId);
        params.putPostData("token", token);
        asyncRequest(params, DevVirtualAdd.class, listener);
    }

    /**
     * The demo products of the taste centre, each with the user's device of it when there is one.
     */
    public void getDemoDeviceList(ResultListener<ArrayList<CommonDeviceBean>> listener) {
        asyncArrayList(new ApiParams("product.demo.list", "1.0"), CommonDeviceBean.class, listener);
    }

    /**
     * Records an uploaded file (its key) as what the type names, e.g. the user's "avatar"; the
     * result is the file's URL.
     */
    public void updateAvatar(String key, String bizType, ResultListener<String> listener) {
        ApiParams params = new ApiParams("user.avatar.update", "1.0");
        params.putPostData("key", key);
        params.putPostData("bizType", bizType);
        asyncRequest(params, String.class, listener);
    }

    /**
     * An upload target for a file: its name, what it is for, its content type and its length.
     */
    public void getStorageSign(final String fileName, String bizType, String contentType, final String length, final ResultListener<StorageSign> listener) {
        ApiParams params = new ApiParams("storage.sign", "1.0");
        params.putPostData("fileName", fileName);
        params.putPostData("bizType", bizType);
        params.putPostData("contentType", contentType);
        params.putPostData("length", length);
        asyncRequest(params, StorageSign.class, listener);
    }

    /**
     * The only call here without a listener, so its outcome is not reported back to the caller.
     */
    public void saveVirtualDevice(String alias, int lang, String token) {
        // The phone as a push target: its alias, its language flag and its push token.
        ApiParams params = new ApiParams("push.device.save", "1.0");
        params.putPostData("alias", alias);
        params.putPostData("lang", lang);
        params.putPostData("token", token);
        asyncRequest(params, Boolean.class, null);
    }
}
