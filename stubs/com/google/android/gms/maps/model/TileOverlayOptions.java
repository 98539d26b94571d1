// Stand-in for Google Play services' map tile overlay options (not served): the members used.
package com.google.android.gms.maps.model;

import android.os.IBinder;

public class TileOverlayOptions {
    public native int getVersionCode();

    public native IBinder zzbpm();

    public native boolean isVisible();

    public native float getZIndex();

    public native boolean getFadeIn();

    public native float getTransparency();
}
