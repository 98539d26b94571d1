package com.syteno.stencil.component.crop;

import com.syteno.stencil.activity.base.BaseActivity;

/**
 * Handles "com.syteno.action.CROP": crops the image in the intent data to outputX by outputY and
 * returns it as the "data" Bitmap when "return-data" is set.
 */
public class CropActivity extends BaseActivity {

    @Override
    protected native String getPageName();
}
