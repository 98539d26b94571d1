/*
 * Runs a crop request from start to finish. onCreate reads the intent extras into a CropOptions.
 * It then either loads the image Uri from the intent or first asks a picker for one. load decodes
 * the image and gives it to the CropView, along with the aspect to keep. The toolbar's done item
 * takes the crop, scales it to the output size when the options allow, and finishes with the
 * result. Any failure to get an image finishes with RESULT_CANCELED instead.
 */
package com.syteno.stencil.component.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;

import unnamed.CropOptions;
import unnamed.ToastUtil;

/**
 * Handles "com.syteno.action.CROP": crops the image in the intent data to outputX by outputY and
 * returns it as the "data" Bitmap when "return-data" is set. Without data the user picks an image
 * first.
 */
public class CropActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {
    private static final int REQUEST_PICK = 1;
    private CropOptions mOptions;
    private CropView mCropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        setTitle(getString(R.string.crop_title));
        setDisplayHomeAsUpEnabled();
        setMenu(R.menu.crop, this);
        mCropView = (CropView) findViewById(R.id.crop_view);
        Intent intent = getIntent();
        // Each missing extra takes the default shown: sizes and aspects 0, scale on, the other
        // flags off and the Uri and format null. A 0 size or aspect later means nothing is fixed,
        // because load and onMenuItemClick only act on values above 0.
        mOptions = new CropOptions(intent.getIntExtra("outputX", 0), intent.getIntExtra("outputY", 0),
                intent.getBooleanExtra("scale", true), intent.getIntExtra("aspectX", 0), intent.getIntExtra("aspectY", 0),
                intent.getBooleanExtra("set-as-wallpaper", false), intent.getBooleanExtra("return-data", false),
                (Uri) intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), intent.getStringExtra("outputFormat"),
                intent.getBooleanExtra("showWhenLocked", false), intent.getFloatExtra("spotlightX", 0),
                intent.getFloatExtra("spotlightY", 0));
        // With no image in the request the user picks one, and onActivityResult carries on once
        // REQUEST_PICK comes back.
        if (intent.getData() == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        } else {
            load(intent.getData());
        }
    }

    @Override
    protected String getPageName() {
        return "CropActivity";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's answer is handled here. A cancelled or empty pick ends the whole crop,
        // since there is no image to show.
        if (requestCode == REQUEST_PICK) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                load(data.getData());
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    /**
     * Without an aspect of its own the crop keeps the output's, so the result isn't stretched.
     */
    private void load(Uri uri) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream whether decoding works or not. A Uri that can't be
        // opened lands in the catch with bitmap still null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // bitmap is also null when the stream opened but held no decodable image, and both cases
        // end the activity the same way.
        if (bitmap == null) {
            ToastUtil.showToast(this, R.string.image_load_failure);
            setResult(RESULT_CANCELED);
            finish();
        } else if (mOptions.getAspectX() > 0 && mOptions.getAspectY() > 0) {
            mCropView.setBitmap(bitmap, mOptions.getAspectX(), mOptions.getAspectY());
        } else {
            mCropView.setBitmap(bitmap, mOptions.getOutputX(), mOptions.getOutputY());
        }
    }

    /**
     * The toolbar's done item: the crop, scaled to the output size, is the result.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Bitmap cropped = mCropView.getCroppedBitmap();
        int width = mOptions.getOutputX();
        int height = mOptions.getOutputY();
        // Worked example: output 200x200, scale off and a 150x300 crop. Since 150 < 200 the crop
        // is returned as it is. With scale on, or with a 400x400 crop, it becomes 200x200. If
        // either output size is 0 the crop is never scaled.
        if (width > 0 && height > 0 && (mOptions.isScaleUp() || cropped.getWidth() >= width && cropped.getHeight() >= height)) {
            cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        Intent result = new Intent();
        // Without return-data the result intent is empty and carries only RESULT_OK.
        if (mOptions.isReturnData()) {
            result.putExtra("data", cropped);
        }
        setResult(RESULT_OK, result);
        finish();
        return true;
    }
}
