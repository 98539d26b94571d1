/*
 * Keeps an IPolylineDelegate in a final field and routes all other behaviour through native
 * methods, including equals and hashCode. The a overloads differ only by whether they take a
 * float, an int, a list of LatLng points, a boolean or nothing.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.internal.IPolylineDelegate;

import java.util.List;

public final class PolylineHandle {

    /**
     * Set once in the constructor from zzab.zzy's result and never changed afterward.
     */
    private final IPolylineDelegate delegate;

    static {
        fixHelper.fixfunc(new int[]{9575, 9576, 9577, 9578, 9579, 9580, 9581, 9582});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PolylineHandle(final IPolylineDelegate delegate) {
        this.delegate = zzab.zzy(delegate);
    }

    public final native void a();

    public final native void a(final float value);

    public final native void a(final int value);

    public final native void a(final List<LatLng> points);

    public final native void a(final boolean value);

    public final native void b(final float value);

    @Override
    public final native boolean equals(final Object o);

    @Override
    public final native int hashCode();
}
