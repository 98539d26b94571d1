package com.syteno.stencil.component.qrcode.android;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;

import com.ali.fixHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.component.qrcode.view.ViewfinderView;

import java.util.Collection;
import java.util.Map;

import unnamed.BeepManager;
import unnamed.CameraManager;
import unnamed.InactivityTimer;
import com.google.zxing.Result;

/**
 * This activity opens the camera and scans barcodes from the preview,
 * drawing a viewfinder over it.
 */
public final class CaptureActivity extends BaseActivity implements
        SurfaceHolder.Callback {

    public static final int EXTERNAL_CAMERA_REQ_CODE = 13;
    private static final String TAG = "CaptureActivity";

    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    private boolean hasSurface;
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private IntentSource source;
    private View mVTitleBarLayout;
    private View mVPermissionTip;
    private String mSourceFrom;

    static {
        fixHelper.fixfunc(new int[]{7097, 7098, 7099, 7100, 7101, 7102, 7103, 7104, 7105, 7106, 7107, 7108, 7109, 7110,
                7111, 7112, 7113});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onCreate(Bundle icicle);

    @Override
    protected native String getPageName();

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onDestroy();

    private native void resumeInit();

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    private native void initCamera(SurfaceHolder surfaceHolder);

    public native void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    private native void displayFrameworkBugMessageAndExit();

    @Override
    public native void surfaceCreated(SurfaceHolder holder);

    @Override
    public native void surfaceDestroyed(SurfaceHolder holder);

    @Override
    public native void surfaceChanged(SurfaceHolder holder, int format,
                                      int width, int height);

    public native CameraManager getCameraManager();

    public native Handler getHandler();

    public native void drawViewfinder();

    public native ViewfinderView getViewfinderView();

}
