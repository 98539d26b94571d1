package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.bean.StorageSign;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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

    /**
     * Bridges for the upload's listeners: the next step of an upload, and its result.
     */
    static void access$000(DeviceFileModel model, StorageSign storageSign, File file, String filePath) {
        model.putFile(storageSign, file, filePath);
    }

    static void access$100(DeviceFileModel model, String filePath) {
        model.setAvatar(filePath);
    }

    static void access$200(DeviceFileModel model, String url) {
        model.resultSuccess(20001, url);
    }

    static void access$300(DeviceFileModel model, String errorCode, String error) {
        model.resultError(10000, errorCode, error);
    }

    private VirtualDeviceBusiness getStorage() {
        if (storage == null) {
            storage = new VirtualDeviceBusiness();
        }
        return storage;
    }

    @Override
    public void onDestroy() {
        if (storage != null) {
            storage.onDestroy();
        }
    }

    /**
     * Puts the file's bytes to the upload target the cloud signed.
     */
    private void putFile(StorageSign storageSign, File file, String filePath) {
        Request.Builder request = new Request.Builder().url(storageSign.getUrl())
                .put(RequestBody.create(MediaType.parse(storageSign.getHeaders().get("Content-Type")), file));
        for (Map.Entry<String, String> header : storageSign.getHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        new OkHttpClient().newCall(request.build()).enqueue(new DownloadCallback(this, storageSign.getKey()));
    }

    /**
     * The uploaded file becomes the user's avatar; its URL comes back as message 20001.
     */
    private void setAvatar(String filePath) {
        getStorage().updateAvatar(filePath, "avatar", new FetchResultListener(this));
    }

    /**
     * Uploads a picture as the user's avatar: the cloud signs an upload target, the file is put
     * there, and the cloud records it. url is the file's name; failures come back as message 10000.
     */
    public void uploadFile(String url, File targetFile) {
        getStorage().getStorageSign(url, "avatar", "image/jpeg", String.valueOf(targetFile.length()), new UploadResultListener(this, targetFile, url));
    }
}
