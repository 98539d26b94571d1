/*
 * Settings screen with voice, shake and launch-panel switches, a cache size row and a language
 * row. onCreate builds the views and then the presenter, and initData calls loadSettings before
 * initSwitchChecked attaches the switch listeners. From then on, switch changes arrive in
 * onCheckedChanged: the presenter saves voice and shake, and the launch switch starts or stops
 * FloatWindowService, asking for overlay permission first. Row taps go to mOnClickListener, which
 * asks the presenter to clear the cache or show the language dialog.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.launcher.FloatWindowService;
import com.syteno.stencil.model.personalCenter.ISettingView;
import com.syteno.stencil.utils.CheckPermissionUtils;

import unnamed.SettingPresenter;

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ISettingView {
    private static final String TAG = "SettingActivity";
    /**
     * Request code for the system overlay permission screen; SettingActivity$1 uses it and
     * onActivityResult checks it.
     */
    static final int REQUEST_DRAW_OVERLAYS = 1301;

    private SettingPresenter mSettingPresenter;

    private SwitchButton mSbLaunchSwitch;
    public SwitchButton mVoiceSB;
    public SwitchButton mShakeSB;
    private TextView mTvCacheSize;
    public TextView settingLangContent;

    /**
     * Handles taps on the cache and language rows. It reads mSettingPresenter only when a tap
     * arrives, so it can be created before initPresenter runs.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        // Registers the native method bodies; the SDK check is never true.
        static {
            fixHelper.fixfunc(new int[]{11325, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onClick(View v) {
            // Both rows share this listener; an id that matches neither does nothing.
            if (v.getId() == R.id.rl_setting_cache) {
                mSettingPresenter.clearCache();
            } else if (v.getId() == R.id.rl_setting_lang) {
                mSettingPresenter.showLanguageDialog();
            }
        }
    };

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{18680, 18681, 18682, 18683, 18684, 18685, 18686, 18687, 18688, 18689, 18690, 18691,
                18692, 18693, 18694, 18695});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static SwitchButton access$000(SettingActivity activity) {
        return activity.mSbLaunchSwitch;
    }

    static SettingPresenter access$100(SettingActivity activity) {
        return activity.mSettingPresenter;
    }

    private void initData() {
        mSettingPresenter.loadSettings();
        initSwitchChecked();
    }

    private void initMenu() {
        setTitle(getString(R.string.setting_title));
        setDisplayHomeAsUpEnabled();
    }

    private void initPresenter() {
        mSettingPresenter = new SettingPresenter(this, this);
    }

    private void initSwitchChecked() {
        // Set after the stored states are shown, so showing them saves nothing.
        mVoiceSB.setOnCheckedChangeListener(this);
        mShakeSB.setOnCheckedChangeListener(this);
        mSbLaunchSwitch.setOnCheckedChangeListener(this);
    }

    private void initView() {
        mVoiceSB = (SwitchButton) findViewById(R.id.sb_setting_voice);
        mShakeSB = (SwitchButton) findViewById(R.id.sb_setting_shake);
        mSbLaunchSwitch = (SwitchButton) findViewById(R.id.sb_setting_launch);
        mTvCacheSize = (TextView) findViewById(R.id.tv_setting_cache);
        settingLangContent = (TextView) findViewById(R.id.tv_setting_lang);
        findViewById(R.id.rl_setting_cache).setOnClickListener(mOnClickListener);
        findViewById(R.id.rl_setting_lang).setOnClickListener(mOnClickListener);
    }

    private void launcherPanelChecked(boolean checked) {
        // Turning the switch on goes through the permission check, while turning it off stops the
        // service with no check.
        if (checked) {
            CheckPermissionUtils.checkDrawOverLays(this, new SettingActivity$1(this));
        } else {
            stopService(new Intent(this, FloatWindowService.class));
        }
    }

    private void setShake(boolean shake) {
        mSettingPresenter.saveShakeSetting(shake);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DRAW_OVERLAYS) {
            // Back from the system's screen: the panel starts only when the user allowed it there.
            if (Settings.canDrawOverlays(this)) {
                startService(new Intent(this, FloatWindowService.class));
            } else {
                // Unchecking fires onCheckedChanged again with false, which calls stopService for
                // a service this path never started.
                mSbLaunchSwitch.setChecked(false);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One listener serves all three switches, which are told apart by identity.
        if (buttonView == mVoiceSB) {
            setVoice(isChecked);
        } else if (buttonView == mShakeSB) {
            setShake(isChecked);
        } else if (buttonView == mSbLaunchSwitch) {
            launcherPanelChecked(isChecked);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initMenu();
        initView();
        initPresenter();
        // initData calls the presenter, so it has to come after initPresenter.
        initData();
    }

    @Override
    public void setLang(String lang) {
        settingLangContent.setText(lang);
    }

    @Override
    public void setShakeSettingStatus(boolean open) {
        // If this is called after initSwitchChecked, setChecked fires onCheckedChanged and saves
        // the value again through the presenter; the same holds for setVoiceSettingStatus.
        mShakeSB.setChecked(open);
    }

    public void setVoice(boolean voice) {
        mSettingPresenter.saveVoiceSetting(voice);
    }

    @Override
    public void setVoiceSettingStatus(boolean open) {
        mVoiceSB.setChecked(open);
    }

    @Override
    public void updateCacheSize(String size) {
        mTvCacheSize.setText(size);
    }
}
