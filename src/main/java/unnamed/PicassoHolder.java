/*
 * Lazily creates one process-wide holder of a single Picasso instance. That instance is built on
 * the SDK's application context and runs its work on the SDK's shared executor service.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.squareup.picasso.Picasso;
import com.tuya.smart.android.base.executor.TuyaExecutor;
import com.tuya.smart.sdk.TuyaSdk;

public class PicassoHolder {
    /**
     * The SDK's application must already be set when getInstance first runs, because this builder
     * is given TuyaSdk.getApplication().
     */
    private final Picasso picasso = new Picasso.Builder(TuyaSdk.getApplication())
            .executor(TuyaExecutor.getInstance().getExecutorService()).build();
    /**
     * volatile lets the double-checked locking in getInstance hand out a fully built holder
     * without taking the lock on later calls.
     */
    private static volatile PicassoHolder instance;

    static {
        fixHelper.fixfunc(new int[]{12084, 12085});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static PicassoHolder getInstance() {
        if (instance == null) {
            synchronized (PicassoHolder.class) {
                if (instance == null) {
                    instance = new PicassoHolder();
                }
            }
        }
        return instance;
    }

    private PicassoHolder() {}
    public native ImageResource a(String url);
    public native ImageResource b(String url);
}
