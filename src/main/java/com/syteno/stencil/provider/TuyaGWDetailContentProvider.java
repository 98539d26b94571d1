/*
 * A content provider whose six operations are all native, with their bodies bound through JNI. The
 * system creates providers before Application.onCreate. The native library must therefore be
 * linked by then, or the first call throws UnsatisfiedLinkError.
 */
package com.syteno.stencil.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class TuyaGWDetailContentProvider extends ContentProvider {
    /**
     * Folder under the storage root for its files.
     */
    public static final String FOLDER_NAME = "gwdetail";

    @Override
    public native boolean onCreate();

    @Override
    public native Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    @Override
    public native String getType(Uri uri);

    @Override
    public native Uri insert(Uri uri, ContentValues values);

    @Override
    public native int delete(Uri uri, String selection, String[] selectionArgs);

    @Override
    public native int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);
}
