/*
 * Handles the reply to the HTTP PUT that carries the avatar file. A transport failure is reported
 * as HTTP_ERROR with the network-error text. A non-2xx status is reported with that status code
 * and the upload-failed text. A success moves on to recording the avatar under the stored key.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.app.StencilApp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadCallback implements Callback {
    final DeviceFileModel model;
    /**
     * This holds the key of the signed upload, not a network address.
     */
    final String url;

    static {
        fixHelper.fixfunc(new int[]{13962, 13963});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DownloadCallback(DeviceFileModel model, String url) {
        this.model = model;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        DeviceFileModel.access$300(model, "HTTP_ERROR", StencilApp.context.getString(R.string.network_error));
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is never read, so the response is closed at once. isSuccessful only checks the
        // status code, which is still available after closing.
        response.close();
        if (response.isSuccessful()) {
            DeviceFileModel.access$100(model, url);
        } else {
            // For example, a 403 reply is reported with the error code "403".
            DeviceFileModel.access$300(model, String.valueOf(response.code()),
                    StencilApp.context.getString(R.string.personal_upload_failed));
        }
    }
}
