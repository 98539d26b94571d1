package com.syteno.stencil.activity.personalCenter.shared;

import com.syteno.stencil.activity.base.BaseActivity;

public class ShareSettingActivity extends BaseActivity {
    public static final String INTENT_SHARE_NEW_SHARE = "intent_share_new_share";

    @Override
    protected native String getPageName();
}
