// Stand-in for Play services' obfuscated client settings (not served).
package com.google.android.gms.common.internal;

public class zzg {
}
