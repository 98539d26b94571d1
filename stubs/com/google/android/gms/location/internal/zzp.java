// Stand-in for Play services' obfuscated service holder (not served): the members used.
package com.google.android.gms.location.internal;

import android.os.DeadObjectException;
import android.os.IInterface;

public interface zzp<T extends IInterface> {

    void a();

    T c() throws DeadObjectException;
}
