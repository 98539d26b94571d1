/*
 * Base screen for starting to add a device; subclasses supply every text, drawable, the frame time
 * and the next step through the abstract methods. onCreate reads an optional JSON device-type
 * scheme from the intent. Without a scheme the views take the default string resources and the
 * built-in animation. With one they take the subclass texts; when the scheme lists images, a
 * background thread downloads them into a looping animation that the handler then shows. The
 * animation stops in onPause and restarts in onResume, and a PageCloseEvent from the SDK event bus
 * closes the screen.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ali.fixHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syteno.stencil.R;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.bean.DeviceTypeConfigBean;
import com.syteno.stencil.event.PageCloseEvent;
import com.syteno.stencil.event.type.PageCloseEventModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class AddDeviceStartActivity extends BaseActivity implements View.OnClickListener, PageCloseEvent {
    protected static final int REQUEST_CHOOSE_WIFI = 811;
    /**
     * Intent extra holding the device-type configuration as a JSON string, parsed into
     * DeviceTypeConfigBean.
     */
    public static final String EXTRA_DEVICE_TYPE_SHCEME = "extra_device_type_shceme";
    /**
     * Message the image thread sends to the handler once loading ends, whether it succeeded or
     * not.
     */
    static final int MSG_UPDATE_TIP_IMAGE_VIEW = 9089;

    private SimpleDraweeView mStatusLightImageView;
    private TextView mStatusLightTip;
    private TextView mStatusLightMemo;
    private TextView mStatusLightHelp;
    private Button mStatusLightOption;

    /**
     * Current tip animation, downloaded or built-in; the image thread writes it and the handler
     * and lifecycle methods read it.
     */
    private AnimationDrawable mStatusLightAnimation;

    protected DeviceTypeConfigBean mDeviceTypeConfigBean = null;
    protected String mDeviceTypeScheme;

    private SafeHandler mHandler;

    /**
     * Created with every instance but started only from configViewInit when the scheme lists
     * images; a Thread can start only once, so initView must run once per instance.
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
        public void run() {
            // The type's own images make the animation; without them the built-in one stays.
            AnimationDrawable animation = new AnimationDrawable();
            try {
                // One frame per URL in list order, each shown for getImageTipDuration() ms; three
                // URLs at 1000 ms make a three-second loop, since one-shot is off.
                for (String image : mDeviceTypeConfigBean.getImages()) {
                    InputStream in = new URL(image).openStream();
                    animation.addFrame(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in)), getImageTipDuration());
                    in.close();
                }
                animation.setOneShot(false);
                // Stored only if every image loaded; an IOException on any URL leaves the field
                // unset, and the handler then shows the built-in animation.
                access$002(AddDeviceStartActivity.this, animation);
            } catch (IOException e) {
                // Then the handler shows the built-in animation.
            }
            // Sent after success and failure alike, so the handler decides what to show in both
            // cases.
            access$300(AddDeviceStartActivity.this).sendEmptyMessage(MSG_UPDATE_TIP_IMAGE_VIEW);
        }
    });

    // Registers the native method bodies; the SDK check never passes and only references Exists0.
    static {
        fixHelper.fixfunc(new int[]{12282, 12283, 12284, 12285, 12286, 12287, 12288, 12289, 12290, 12291});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static AnimationDrawable access$000(AddDeviceStartActivity activity) {
        return activity.mStatusLightAnimation;
    }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_tip);
        // The handler is created before initView, because initView can start the image thread that
        // posts to it.
        mHandler = new SafeHandler(new AddDeviceStartActivity$1(this));
        mDeviceTypeScheme = getIntent().getStringExtra(EXTRA_DEVICE_TYPE_SHCEME);
        // An empty or missing scheme keeps mDeviceTypeConfigBean null, which makes initView choose
        // the default views.
        if (!TextUtils.isEmpty(mDeviceTypeScheme)) {
            mDeviceTypeConfigBean = JSON.parseObject(mDeviceTypeScheme, DeviceTypeConfigBean.class);
        }
        // Registered here and unregistered in onDestroy, so a PageCloseEvent closes this screen at
        // any time while it exists.
        TuyaSmartSdk.getEventBus().register(this);
        initView();
        initMenu();
    }

    private void initView() {
        mStatusLightImageView = (SimpleDraweeView) findViewById(R.id.iv_status_light);
        mStatusLightTip = (TextView) findViewById(R.id.tv_status_light_tip);
        mStatusLightMemo = (TextView) findViewById(R.id.tv_status_light_memo);
        mStatusLightHelp = (TextView) findViewById(R.id.tv_status_light_help);
        mStatusLightOption = (Button) findViewById(R.id.bt_status_light_option);
        mStatusLightHelp.setOnClickListener(this);
        mStatusLightOption.setOnClickListener(this);
        if (mDeviceTypeConfigBean == null) {
            defaultViewInit();
        } else {
            configViewInit();
        }
    }

    private void configViewInit() {
        statusLightTipInit();
        mStatusLightTip.setText(getTip());
        mStatusLightMemo.setText(getMemoText());
        mStatusLightOption.setText(getAddBtText());
        mStatusLightHelp.setText(getHelpBtText());
        if (mDeviceTypeConfigBean.getImages() == null || mDeviceTypeConfigBean.getImages().isEmpty()) {
            defaultInitTipImageView();
        } else {
            mImageLoadThread.start();
        }
    }


    protected void defaultViewInit() {
        statusLightTipInit();
        mStatusLightTip.setText(getTip());
        // Unlike configViewInit, this passes the resource ids straight to setText rather than the
        // subclass strings; the tip text comes from getTip in both paths.
        mStatusLightMemo.setText(getDefaultMemoBtRes());
        mStatusLightOption.setText(getDefaultAddBtRes());
        mStatusLightHelp.setText(getDefaultHelpBtRes());
        defaultInitTipImageView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mStatusLightAnimation != null) {
            mStatusLightAnimation.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mStatusLightAnimation != null) {
            mStatusLightAnimation.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TuyaSmartSdk.getEventBus().unregister(this);
        mHandler.destroy();
    }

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
    public void onClick(View v) {
        // Only the next button is handled here; subclasses override onClick for the help link and
        // pass the rest up.
        if (v.getId() == R.id.bt_status_light_option) {
            gotoNextActivity();
        }
    }

    private void defaultInitTipImageView() {
        // The drawable from getTipImageRes must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        mStatusLightAnimation = (AnimationDrawable) getResources().getDrawable(getTipImageRes());
        mStatusLightImageView.setImageDrawable(mStatusLightAnimation);
        mStatusLightAnimation.start();
    }


    @Override
    public void onEvent(PageCloseEventModel pageCloseEventModel) {
        finish();
    }
}
