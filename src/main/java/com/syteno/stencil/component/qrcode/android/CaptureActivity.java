/*
 * Scans a barcode from the camera preview and posts its text as a ScanEventModel, tagged with the
 * caller's EXTRA_SOURCE, then closes. The camera opens only when the permission is granted and the
 * preview surface exists. onResume calls resumeInit, which opens the camera at once if the surface
 * is there or waits for surfaceCreated otherwise. CaptureActivityHandler drives decoding and calls
 * handleDecode on the first hit. onPause tears down the handler before the camera, so every resume
 * starts fresh.
 */
package com.syteno.stencil.component.qrcode.android;

import a.does.not.Exists0;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.ali.fixHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.component.qrcode.view.ViewfinderView;
import com.syteno.stencil.event.type.ScanEventModel;
import com.syteno.stencil.utils.CheckPermissionUtils;
import com.tuya.smart.sdk.TuyaSdk;

import java.io.IOException;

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

    /**
     * Shared with CaptureActivityClickListener, so the first request and every retry both land in
     * onRequestPermissionsResult.
     */
    public static final int EXTERNAL_CAMERA_REQ_CODE = 13;
    /** who asked for the scan: the ScanEventModel carries it back */
    public static final String EXTRA_SOURCE = "extra_scan_source";
    private static final String TAG = "CaptureActivity";

    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed, and kept across a pause. This lets a
     * resume with a live surface open the camera directly instead of waiting for a callback.
     */
    private boolean hasSurface;
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private IntentSource source;
    private View mVTitleBarLayout;
    private View mVPermissionTip;
    /**
     * Read once in onCreate and copied into the ScanEventModel, so listeners can tell whose scan
     * the result belongs to.
     */
    private String mSourceFrom;

    static {
        fixHelper.fixfunc(new int[]{7097, 7098, 7099, 7100, 7101, 7102, 7103, 7104, 7105, 7106, 7107, 7108, 7109, 7110,
                7111, 7112, 7113});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Keeps the screen from dimming while the preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_capture);
        setTitle(getString(R.string.scan_title));
        setDisplayHomeAsUpEnabled();
        mSourceFrom = getIntent().getStringExtra(EXTRA_SOURCE);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        mVPermissionTip = findViewById(R.id.tv_permission_tip);
        mVPermissionTip.setOnClickListener(new CaptureActivityClickListener(this));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // The request carries EXTERNAL_CAMERA_REQ_CODE, which is what onRequestPermissionsResult
        // matches on.
        CheckPermissionUtils.requestPermission(this, Manifest.permission.CAMERA, EXTERNAL_CAMERA_REQ_CODE,
                getString(R.string.camera_permission_tip));
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the permission nothing is opened; the tapable permission tip is the way to ask
        // again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            resumeInit();
        }
    }

    @Override
    protected void onPause() {
        // The handler is stopped first, so preview and the decode thread end before the camera
        // driver closes beneath them. Nulling it makes the next resume build a new one.
        if (handler != null) {
            handler.stopDecoding();
            handler = null;
        }
        inactivityTimer.onPause();
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        // If the surface never came up, the callback added in resumeInit is removed, so a late
        // surfaceCreated cannot open the camera while paused.
        if (!hasSurface) {
            ((SurfaceView) findViewById(R.id.preview_view)).getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The timer is shut down only here; onPause merely pauses it so that onResume can restart
        // it.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    private void resumeInit() {
        mVPermissionTip.setVisibility(View.GONE);
        // The camera manager is reused across resumes; only the handler is rebuilt each time.
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
        handler = null;
        inactivityTimer.onResume();
        source = IntentSource.NONE;
        decodeFormats = null;
        characterSet = null;
        SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        // With an existing surface the camera opens now; otherwise surfaceCreated opens it once
        // the surface exists.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted: onResume follows and opens the camera. Refused: the tip asks again when tapped.
        if (requestCode == EXTERNAL_CAMERA_REQ_CODE
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            mVPermissionTip.setVisibility(View.VISIBLE);
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Returns early if the driver is already open, so a repeated call neither reopens it nor
        // replaces the handler.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }
        } catch (IOException | RuntimeException e) {
            // Any failure to open the camera, checked or runtime, ends in the error dialog, whose
            // button finishes the screen.
            displayFrameworkBugMessageAndExit();
        }
    }

    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        // The first decoded result ends the screen: it beeps, posts the text with the source tag,
        // and finishes.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        TuyaSdk.getEventBus().post(new ScanEventModel(mSourceFrom, rawResult.getText()));
        finish();
    }

    private void displayFrameworkBugMessageAndExit() {
        // The dialog is not cancelable, so its button, which finishes the activity, is the only
        // way out.
        new AlertDialog.Builder(this)
                .setMessage(R.string.camera_error)
                .setPositiveButton(R.string.confirm, new CaptureActivityCancelClickListener(this))
                .setCancelable(false)
                .show();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps a second surfaceCreated for the same surface from opening the camera
        // twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes here; the camera itself is closed in onPause.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format,
                                      int width, int height) {
        // the preview keeps the camera's size
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Returns null before the camera opens and after onPause.
     */
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

}
