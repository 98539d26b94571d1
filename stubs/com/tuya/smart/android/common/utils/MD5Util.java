// Stand-in for the vendor SDK's MD5 helper (not served): the members the app uses.
package com.tuya.smart.android.common.utils;

import java.io.File;
import java.io.IOException;

public class MD5Util {

    public static native String md5AsBase64(File file) throws IOException;
}
