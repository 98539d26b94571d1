// Stand-in for Google Play services' API result type (not served).
package com.google.android.gms.common.api;

public interface Result {
}
