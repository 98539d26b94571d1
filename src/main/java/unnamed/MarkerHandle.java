/*
 * Wraps a zzf delegate in a single final field. The constructor is the only Java logic; every
 * other method, including equals and hashCode, is native. Overloads of a and b differ only by
 * parameter type: a float, a pair of floats, a LatLng, a MarkerIcon, a String, a boolean or
 * nothing. The meaning of a call therefore depends on the type of argument passed.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.internal.zzf;

public final class MarkerHandle {

    /**
     * Assigned once in the constructor and never reassigned, since it is final.
     */
    private final zzf delegate;

    static {
        fixHelper.fixfunc(new int[]{9500, 9501, 9502, 9503, 9504, 9505, 9506, 9507, 9508, 9509, 9510, 9511, 9512, 9513, 9514});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MarkerHandle(final zzf delegate) {
        // The argument is passed through zzab.zzy, and the returned value, not the raw argument,
        // is what gets stored.
        this.delegate = zzab.zzy(delegate);
    }

    public final native void a();

    public final native void a(final float value);

    public final native void a(float u, float v);

    public final native void a(@NonNull final LatLng latLng);

    public final native void a(@Nullable final MarkerIcon icon);

    public final native void a(@Nullable final String text);

    public final native void a(final boolean value);

    public final native LatLng b();

    public final native void b(final float u, final float v);

    public final native void b(@Nullable final String text);

    public final native void b(final boolean value);

    public final native void c();

    public final native void d();

    @Override
    public final native boolean equals(final Object o);

    @Override
    public final native int hashCode();
}
