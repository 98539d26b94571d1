package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.bean.DeviceTypeConfigBean;
import com.syteno.stencil.event.PageCloseEvent;
import com.syteno.stencil.event.type.PageCloseEventModel;

/**
 * Base screen for starting device setup. Subclasses supply the texts, resource ids, tip image
 * timing and next step through the abstract methods.
 */
public abstract class AddDeviceStartActivity extends BaseActivity implements View.OnClickListener, PageCloseEvent {
    protected static final int REQUEST_CHOOSE_WIFI = 811;
    /**
     * Public extra key, spelled as written. Every put and get must use this exact spelling, or the
     * extra is lost.
     */
    public static final String EXTRA_DEVICE_TYPE_SHCEME = "extra_device_type_shceme";
    /**
     * Message "what" for refreshing the tip image. It must stay unique on mHandler.
     */
    private static final int MSG_UPDATE_TIP_IMAGE_VIEW = 9089;

    private SimpleDraweeView mStatusLightImageView;
    private TextView mStatusLightTip;
    private TextView mStatusLightMemo;
    private TextView mStatusLightHelp;
    private Button mStatusLightOption;

    private AnimationDrawable mStatusLightAnimation;

    /**
     * Stays null until set, so code reading it must handle null.
     */
    protected DeviceTypeConfigBean mDeviceTypeConfigBean = null;
    protected String mDeviceTypeScheme;

    private SafeHandler mHandler;

    /**
     * Built with the activity but not started here. A Thread can start only once; a second start()
     * throws IllegalThreadStateException.
     */
    private Thread mImageLoadThread = new Thread(new Runnable() {
        // Registers the native method bodies; the SDK check never passes and only references Exists0.
        static {
            fixHelper.fixfunc(new int[]{18911, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void run();
    });

    // Registers the native method bodies; the SDK check never passes and only references Exists0.
    static {
        fixHelper.fixfunc(new int[]{12282, 12283, 12284, 12285, 12286, 12287, 12288, 12289, 12290, 12291});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridges to private fields and methods for other classes in this package.
     */
    static AnimationDrawable access$000(AddDeviceStartActivity activity) {
        return activity.mStatusLightAnimation;
    }

    /**
     * Returns the value it assigns, so a caller can use the assignment as an expression.
     */
    static AnimationDrawable access$002(AddDeviceStartActivity activity, AnimationDrawable animation) {
        activity.mStatusLightAnimation = animation;
        return animation;
    }

    static SimpleDraweeView access$100(AddDeviceStartActivity activity) {
        return activity.mStatusLightImageView;
    }

    static void access$200(AddDeviceStartActivity activity) {
        activity.defaultInitTipImageView();
    }

    static SafeHandler access$300(AddDeviceStartActivity activity) {
        return activity.mHandler;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void configViewInit();


    protected native void defaultViewInit();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

    protected abstract void initMenu();

    protected abstract  String getMemoText();

    protected abstract int getDefaultMemoBtRes();

    protected abstract  String getTip();

    protected abstract  int getTipImageRes();

    protected abstract  int getImageTipDuration();

    protected abstract  void statusLightTipInit();

    protected abstract int getDefaultAddBtRes();

    protected abstract  String getAddBtText();

    protected abstract  String getHelpBtText();

    protected abstract  int getDefaultHelpBtRes();

    protected abstract  void gotoNextActivity();

    @Override
    public native void onClick(View v);

    private native void defaultInitTipImageView();


    @Override
    public native void onEvent(PageCloseEventModel pageCloseEventModel);
}
