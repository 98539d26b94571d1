package com.syteno.stencil.activity.home;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.widget.GuideMaskView;
import com.tuya.smart.widget.NoScrollViewPager;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.view.IHomeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.acx;

/**
 * Bottom bar host: pages live in a pager, and the three entry buttons below select them.
 */
public class HomeActivity extends BaseActivity implements IHomeView {

    public NoScrollViewPager mFragmentContainer;
    private HomeFragmentAdapter mHomeFragmentAdapter;
    /**
     * HomeFragmentAdapter's constructor reads this, so it must be assigned before the adapter is
     * built.
     */
    protected acx mHomePresenter;
    private static final String TAG = "HomeActivity";
    /**
     * Request code that onActivityResult gets back for the gesture check; it must differ from any
     * other request code this activity starts with.
     */
    private static final int REQUEST_GESTURE_CHECK = 99;
    private GuideMaskView mMaskView;

    //底部三个入口按钮
    protected TextView mTvHomeCenter;
    private ImageView mIvCenter;

    protected TextView mTvMyDevice;
    private ImageView mIvMyDevice;

    protected TextView mTvCenter;
    private ImageView mIvHomeCenter;

    private ImageView mIvPersonCentRedDot;
    /**
     * Default bottom bar text colours: black when not selected, red when selected.
     */
    private int mFuncBarTextNormalColor = Color.BLACK;
    private int mFuncBarTextSelectColor = Color.RED;

    private boolean mIsGesturePass = false;

    private boolean mIsSceneSupport = false;

    private boolean mIsDeviceTypeSupport = false;

    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        // Registers the hot-patched native method bodies
        static {
            fixHelper.fixfunc(new int[]{14253, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onClick(View v);
    };

    // Registers the hot-patched native method bodies
    static {
        // The list holds 26 entries, as many as the native methods declared in HomeActivity
        // itself.
        fixHelper.fixfunc(new int[]{4007, 4008, 4009, 4010, 4011, 4012, 4013, 4014, 4015, 4016, 4017, 4018, 4019, 4020,
                4021, 4022, 4023, 4024, 4025, 4026, 4027, 4028, 4029, 4030, 4031, 4032});
        // SDK_INT is at least 1 on any device, so this branch does not run; it only keeps a
        // reference to Exists0 in the initializer.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native boolean isSupportScene();

    protected native acx getPresenter();

    protected native void initView();

    protected native void initTab();

    private native void initViewPager();

    private native void initPresenter();

    @Override
    public native void offItem(int id);

    @Override
    public native void onItem(int id, boolean isInit);

    protected native int positionToId(int position);

    protected native int idToPosition(int id);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native boolean onPanelKeyDown(int featureId, KeyEvent event);

    @Override
    public native void updatePersonCenterMenuList();

    @Override
    public native void setVisibilityOfRedDot(boolean visibilityOfRedDot);

    @Override
    public native boolean isContainFragment();

    public native void showMyDevicePage();

    @Override
    public native void onBackPressed();

    class HomeFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private int mCount;

        // Registers the hot-patched native method bodies
        static {
            // Five entries, as many as the native methods of this adapter.
            fixHelper.fixfunc(new int[]{11649, 11650, 11651, 11652, 11653});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Builds every page up front: position i goes through positionToId, and the presenter
         * makes its fragment. A null presenter throws here, and a count of 0 leaves the list
         * empty.
         */
        HomeFragmentAdapter(FragmentManager fm, int count) {
            super(fm);

            mCount = count;
            mFragments = new ArrayList<>(mCount);
            for (int i = 0; i < mCount; i++) {
                int id = positionToId(i);
                mFragments.add(mHomePresenter.a(id));
            }
        }

        @Override
        public native Fragment getItem(int position);

        @Override
        public native int getCount();

        @Override
        public native int getItemPosition(Object object);

        public native void onDestroy();

        native Fragment getFragment(int index);

    }

    public native void showMask(Rect rect);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void viewConfig();

    private native void initThemeCfg();

    @Override
    protected native String getPageName();

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onRestoreInstanceState(Bundle savedInstanceState);

    @Override
    protected native void onNewIntent(Intent intent);
}
