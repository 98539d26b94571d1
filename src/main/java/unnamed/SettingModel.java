/*
 * Measures the app's cache for the settings page. getCachePaths builds the list of cache
 * directories once. getCacheSize walks each directory recursively with sizeOf and formats the byte
 * total for display with the model's context.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.personalCenter.ISettingModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SettingModel extends BaseModel implements ISettingModel {

    /**
     * Null until the first getCachePaths call, then reused for the model's life.
     */
    private List<String> cachePaths;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13373, 13374, 13375});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SettingModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // A file counts its length and a directory counts zero plus its children. listFiles is
        // null for a plain file or a path that can't be listed, which ends the recursion, so a
        // missing path counts 0.
        long size = file.isFile() ? file.length() : 0;
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    @Override
    public String getCacheSize() {
        long size = 0;
        for (String path : getCachePaths()) {
            // Example: a.txt of 1000 bytes and sub/b.bin of 2048 bytes give 3048 before
            // formatting.
            size += sizeOf(new File(path));
        }
        return Formatter.formatFileSize(mContext, size);
    }

    @Override
    public List<String> getCachePaths() {
        // The app's cache directories, internal and external.
        if (cachePaths == null) {
            cachePaths = new ArrayList<>();
            cachePaths.add(mContext.getCacheDir().getAbsolutePath());
            File external = mContext.getExternalCacheDir();
            // getExternalCacheDir returns null when shared storage isn't available; then only the
            // internal directory is listed.
            if (external != null) {
                cachePaths.add(external.getAbsolutePath());
            }
        }
        return cachePaths;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
