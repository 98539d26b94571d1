// Stand-in for Google Play services' pending result (not served).
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
}
