// Stand-in for Google Play services' result callback (not served): the members used.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {

    void onResult(R result);
}
