package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.BLEDeviceAdapter;
import com.syteno.stencil.utils.CheckPermissionUtils;
import com.syteno.stencil.view.IBLEConfigView;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BleConfigPresenter;
import unnamed.BleDeviceBean;

/**
 * BLE device search screen. It reports back to its caller through exit(resultCode, data).
 */
public class BLEDeviceConfigActivity extends BaseActivity implements IBLEConfigView {

    private BLEDeviceAdapter mAdapter;
    private View mVWaitAddExplain;
    private View mVMain;
    private ImageView ivTip;
    private TextView tvTip;
    private TextView tvSubTip;
    private View mVTip;
    /**
     * False by default. Other classes read it through access$000.
     */
    private boolean mUnSupport = false;

    private CheckPermissionUtils checkPermission;
    private BleConfigPresenter mPresenter;

    /**
     * Compared against requestCode in onRequestPermissionsResult. It must not collide with other
     * codes this activity uses.
     */
    private static final int REQUEST_CODE_FOR_PERMISSION = 222;

    /**
     * Created with the activity, so it exists before onCreate runs.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        // Registers the native method bodies; the SDK check never passes and only references Exists0.
        static {
            fixHelper.fixfunc(new int[]{22493, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onClick(View v);
    };

    // Registers the native method bodies; the SDK check never passes and only references Exists0.
    static {
        fixHelper.fixfunc(new int[]{20456, 20457, 20458, 20459, 20460, 20461, 20462, 20463, 20464, 20465, 20466, 20467,
                20468});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridges to private state for other classes in this package.
     */
    static boolean access$000(BLEDeviceConfigActivity activity) {
        return activity.mUnSupport;
    }

    static BleConfigPresenter access$100(BLEDeviceConfigActivity activity) {
        return activity.mPresenter;
    }

    @Override
    protected native String getPageName();

    /**
     * Entry point. The requestCode is returned to the caller's onActivityResult when this screen
     * finishes with a result.
     */
    public static void gotoBLEDeviceSearchActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BLEDeviceConfigActivity.class);
        ActivityNavigator.startActivityForResult(activity, intent, requestCode, 0, false);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    private native void check();

    private native void initView();

    private native void initMenu();


    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);


    @Override
    public native void loadStart();

    public native void showMain();

    @Override
    public native void loadFinish();

    @Override
    public native void exit(int resultCode, Intent data);

    @Override
    public native void updateList(List<BleDeviceBean> prodCommonBeans);

    @Override
    public native void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
