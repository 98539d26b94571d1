// Stand-in for Play services' obfuscated location service interface (not served).
package com.google.android.gms.location.internal;

import android.os.IInterface;

public interface zzi extends IInterface {
}
