/*
 * Holds a zzg delegate in a final field and exposes it only through native methods, including
 * equals and hashCode. Overloads of a and b differ only by parameter type: a list of LatLng
 * points, a boolean, a float, an int or nothing.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.internal.zzg;

import java.util.List;

public final class PolygonHandle {

    /**
     * Assigned once, in the constructor, from the result of zzab.zzy, and never changed afterward.
     */
    private final zzg delegate;

    static {
        fixHelper.fixfunc(new int[]{9431, 9432, 9433, 9434, 9435, 9436, 9437, 9438, 9439});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PolygonHandle(final zzg delegate) {
        this.delegate = zzab.zzy(delegate);
    }

    public final native void a();

    public final native void a(final List<LatLng> points);

    public final native void a(final boolean value);

    public final native void a(final float value);

    public final native void a(final int value);

    public final native void b(final float value);

    public final native void b(final int value);

    @Override
    public final native boolean equals(final Object o);

    @Override
    public final native int hashCode();
}
