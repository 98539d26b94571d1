package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.kyleduo.switchbutton.SwitchButton;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.model.personalCenter.ISettingView;

import unnamed.SettingPresenter;

/**
 * Settings screen. It is the checked-change listener for its switches and the ISettingView whose
 * setters show the voice, shake, language and cache-size state.
 */
public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ISettingView {
    private static final String TAG = "SettingActivity";

    private SettingPresenter mSettingPresenter;

    private SwitchButton mSbLaunchSwitch;
    /**
     * These fields are public, unlike mSbLaunchSwitch, which nested classes reach only through
     * access$000.
     */
    public SwitchButton mVoiceSB;
    public SwitchButton mShakeSB;
    private TextView mTvCacheSize;
    public TextView settingLangContent;

    /**
     * Field initializers run during construction, so this listener already exists when onCreate
     * runs.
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
        public native void onClick(View v);
    };

    // Registers the native method bodies; the SDK check is never true.
    static {
        // The list has sixteen entries, the same count as the native methods declared in this
        // class.
        fixHelper.fixfunc(new int[]{18680, 18681, 18682, 18683, 18684, 18685, 18686, 18687, 18688, 18689, 18690, 18691,
                18692, 18693, 18694, 18695});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static bridges let nested listeners reach the private launch switch and the presenter.
     */
    static SwitchButton access$000(SettingActivity activity) {
        return activity.mSbLaunchSwitch;
    }

    static SettingPresenter access$100(SettingActivity activity) {
        return activity.mSettingPresenter;
    }

    private native void initData();

    private native void initMenu();

    private native void initPresenter();

    private native void initSwitchChecked();

    private native void initView();

    private native void launcherPanelChecked(boolean checked);

    private native void setShake(boolean shake);

    @Override
    protected native String getPageName();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void setLang(String lang);

    @Override
    public native void setShakeSettingStatus(boolean open);

    public native void setVoice(boolean voice);

    @Override
    public native void setVoiceSettingStatus(boolean open);

    @Override
    public native void updateCacheSize(String size);
}
