/*
 * Shows one switch for sharing devices added later. Its starting state comes from
 * INTENT_SHARE_NEW_SHARE, false when the extra is absent. Each flip posts a ShareNewEventModel
 * with the new state on the SDK's event bus. No activity result is set, so the opening screen
 * learns the choice only by listening on that bus.
 */
package com.syteno.stencil.activity.personalCenter.shared;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.event.type.ShareNewEventModel;
import com.tuya.smart.sdk.TuyaSdk;

/**
 * Whether devices added later are shared too; each change goes out as a ShareNewEventModel.
 */
public class ShareSettingActivity extends BaseActivity {
    public static final String INTENT_SHARE_NEW_SHARE = "intent_share_new_share";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_setting);
        setTitle(getString(R.string.share_new));
        setDisplayHomeAsUpEnabled();
        SwitchCompat shareNew = (SwitchCompat) findViewById(R.id.sw_share_new);
        // setChecked runs before the listener is attached, so showing the initial value posts no
        // event.
        shareNew.setChecked(getIntent().getBooleanExtra(INTENT_SHARE_NEW_SHARE, false));
        shareNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TuyaSdk.getEventBus().post(new ShareNewEventModel(isChecked));
            }
        });
    }

    @Override
    protected String getPageName() {
        return "ShareSettingActivity";
    }
}
