package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.bean.StorageSign;

import java.io.File;

/**
 * Device file model. UploadResultListener, DownloadCallback and FetchResultListener each keep a
 * reference back to the model that created them.
 */
public class DeviceFileModel extends BaseModel {
    private VirtualDeviceBusiness storage;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{12371, 12372, 12373, 12374, 12375});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DeviceFileModel(Context context, SafeHandler handler) {
        super(context, handler);
        // The context is kept alongside what BaseModel receives.
        this.context = context;
    }

    private native VirtualDeviceBusiness a();
    @Override
    public native void onDestroy();
    private native void a(StorageSign storageSign, File file, String filePath);
    private native void a(String filePath);
    public native void uploadFile(String url, File targetFile);
}
