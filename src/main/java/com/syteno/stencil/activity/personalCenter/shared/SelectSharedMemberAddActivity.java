package com.syteno.stencil.activity.personalCenter.shared;

import com.syteno.stencil.activity.base.BaseActivity;

public class SelectSharedMemberAddActivity extends BaseActivity {
    public static final String INTENT_SELECT_ADD = "intent_select_add";

    @Override
    protected native String getPageName();
}
