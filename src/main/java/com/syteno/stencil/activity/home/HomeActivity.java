/*
 * Runs the main screen: a bottom bar of device, scene and personal entries above a pager that
 * cannot be swiped and holds one fragment per entry, with the presenter building the fragments. A
 * theme attribute decides whether the scene entry exists. positionToId and idToPosition convert
 * between tab ids and pager positions so that the scene slot can drop out. A tap goes through
 * onItem, which moves the pager, and HomePageChangeListener then repaints the whole bar. Each
 * resume asks for the gesture password while one is stored and has not yet been passed.
 */
package com.syteno.stencil.activity.home;

import a.does.not.Exists0;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.widget.GuideMaskView;
import com.tuya.smart.widget.NoScrollViewPager;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.gesturePassword.GesturePasswordActivity;
import com.syteno.stencil.view.IHomeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserPrefs;
import unnamed.HomePresenter;

public class HomeActivity extends BaseActivity implements IHomeView {

    /**
     * HomePageChangeListener reads this to count the pages when a page is selected.
     */
    public NoScrollViewPager mFragmentContainer;
    private HomeFragmentAdapter mHomeFragmentAdapter;
    protected HomePresenter mHomePresenter;
    private static final String TAG = "HomeActivity";
    /**
     * Request code for the gesture check; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_GESTURE_CHECK = 99;
    private GuideMaskView mMaskView;

    //底部三个入口按钮
    protected TextView mTvScene;
    private ImageView mIvScene;

    protected TextView mTvMyDevice;
    private ImageView mIvMyDevice;

    protected TextView mTvPersonCenter;
    private ImageView mIvPersonCenter;

    private ImageView mIvPersonCentRedDot;
    /**
     * offItem and onItem apply these colours to both the text and the icon of an entry.
     */
    private int mFuncBarTextNormalColor = Color.BLACK;
    private int mFuncBarTextSelectColor = Color.RED;

    /**
     * A successful gesture check sets this, so onResume stops reopening the check screen.
     */
    private boolean mIsGesturePass = false;

    /**
     * viewConfig reads this from the theme; it fixes the page count at 2 or 3 and switches the
     * id/position mapping.
     */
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
        public void onClick(View v) {
            // Any view that is neither the device entry nor the scene entry counts as the personal
            // tab. Passing isInit false makes onItem move the pager.
            int id = v.getId() == R.id.home_tab_device ? HomePresenter.TAB_DEVICE
                    : v.getId() == R.id.home_tab_scene ? HomePresenter.TAB_SCENE : HomePresenter.TAB_PERSONAL;
            onItem(id, false);
        }
    };

    // Registers the hot-patched native method bodies
    static {
        fixHelper.fixfunc(new int[]{4007, 4008, 4009, 4010, 4011, 4012, 4013, 4014, 4015, 4016, 4017, 4018, 4019, 4020,
                4021, 4022, 4023, 4024, 4025, 4026, 4027, 4028, 4029, 4030, 4031, 4032});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native boolean isSupportScene();

    protected native HomePresenter getPresenter();

    protected void initView() {
        mFragmentContainer = (NoScrollViewPager) findViewById(R.id.home_pager);
        mTvMyDevice = (TextView) findViewById(R.id.tv_home_device);
        mIvMyDevice = (ImageView) findViewById(R.id.iv_home_device);
        mTvScene = (TextView) findViewById(R.id.tv_home_scene);
        mIvScene = (ImageView) findViewById(R.id.iv_home_scene);
        mTvPersonCenter = (TextView) findViewById(R.id.tv_home_personal);
        mIvPersonCenter = (ImageView) findViewById(R.id.iv_home_personal);
        mIvPersonCentRedDot = (ImageView) findViewById(R.id.iv_home_personal_dot);
        findViewById(R.id.home_tab_device).setOnClickListener(mClickListener);
        findViewById(R.id.home_tab_scene).setOnClickListener(mClickListener);
        findViewById(R.id.home_tab_personal).setOnClickListener(mClickListener);
    }

    /**
     * At start only the device entry is highlighted. isInit true keeps onItem from touching the
     * pager, which has no adapter yet because initViewPager runs after this.
     */
    protected void initTab() {
        offItem(HomePresenter.TAB_SCENE);
        offItem(HomePresenter.TAB_PERSONAL);
        onItem(HomePresenter.TAB_DEVICE, true);
    }

    private void initViewPager() {
        int count = mIsSceneSupport ? 3 : 2;
        // The adapter builds every fragment in its constructor, so mHomePresenter must already
        // exist.
        mHomeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), count);
        // Every page stays alive, so switching entries keeps each page's state.
        mFragmentContainer.setOffscreenPageLimit(count);
        mFragmentContainer.setAdapter(mHomeFragmentAdapter);
        mFragmentContainer.addOnPageChangeListener(new HomePageChangeListener(this));
    }

    private void initPresenter() {
        mHomePresenter = new HomePresenter(this);
    }

    @Override
    public void offItem(int id) {
        // Any id other than device or scene falls through to the personal entry.
        TextView text = id == HomePresenter.TAB_DEVICE ? mTvMyDevice : id == HomePresenter.TAB_SCENE ? mTvScene : mTvPersonCenter;
        ImageView icon = id == HomePresenter.TAB_DEVICE ? mIvMyDevice : id == HomePresenter.TAB_SCENE ? mIvScene : mIvPersonCenter;
        text.setTextColor(mFuncBarTextNormalColor);
        icon.setColorFilter(mFuncBarTextNormalColor);
    }

    @Override
    public void onItem(int id, boolean isInit) {
        TextView text = id == HomePresenter.TAB_DEVICE ? mTvMyDevice : id == HomePresenter.TAB_SCENE ? mTvScene : mTvPersonCenter;
        ImageView icon = id == HomePresenter.TAB_DEVICE ? mIvMyDevice : id == HomePresenter.TAB_SCENE ? mIvScene : mIvPersonCenter;
        text.setTextColor(mFuncBarTextSelectColor);
        icon.setColorFilter(mFuncBarTextSelectColor);
        if (!isInit) {
            mFragmentContainer.setCurrentItem(idToPosition(id), false);
        }
    }

    /**
     * Example: without scenes, position TAB_SCENE gives id TAB_SCENE + 1, and positions below
     * TAB_SCENE come back unchanged; with scenes every position equals its id.
     */
    protected int positionToId(int position) {
        // Without scenes the personal centre moves up to the scenes' position.
        return !mIsSceneSupport && position >= HomePresenter.TAB_SCENE ? position + 1 : position;
    }

    /**
     * Inverse of positionToId: when scenes are off, ids above TAB_SCENE step down by one. So
     * idToPosition(TAB_SCENE + 1) gives TAB_SCENE, and the round trip returns the same position.
     */
    protected int idToPosition(int id) {
        return !mIsSceneSupport && id > HomePresenter.TAB_SCENE ? id - 1 : id;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before the following onResume, so on success the flag is already
        // set when onResume checks it. Any other result, including a cancel, closes the home
        // screen.
        if (requestCode == REQUEST_GESTURE_CHECK) {
            if (resultCode == RESULT_OK) {
                mIsGesturePass = true;
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onPanelKeyDown(int keyCode, KeyEvent event) {
        // Back goes to onBackPressed, which sends the task to the background instead of closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public native void updatePersonCenterMenuList();

    @Override
    public void setVisibilityOfRedDot(boolean visibilityOfRedDot) {
        // GONE rather than INVISIBLE, so a hidden dot takes no space.
        mIvPersonCentRedDot.setVisibility(visibilityOfRedDot ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isContainFragment() {
        return true;
    }

    public void showMyDevicePage() {
        onItem(HomePresenter.TAB_DEVICE, false);
    }

    @Override
    public void onBackPressed() {
        // The home screen stays alive behind the launcher instead of closing.
        moveTaskToBack(true);
    }

    /**
     * Holds the pager's fragments, created once and returned by position; a repeated request from
     * the pager gets the same instance.
     */
    class HomeFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private int mCount;

        // Registers the hot-patched native method bodies
        static {
            fixHelper.fixfunc(new int[]{11649, 11650, 11651, 11652, 11653});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        HomeFragmentAdapter(FragmentManager fm, int count) {
            super(fm);

            mCount = count;
            mFragments = new ArrayList<>(mCount);
            // Each position becomes a tab id first, so without scenes the personal fragment lands
            // at the position the scene fragment would take.
            for (int i = 0; i < mCount; i++) {
                int id = positionToId(i);
                mFragments.add(mHomePresenter.createFragment(id));
            }
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public native int getItemPosition(Object object);

        /**
         * The activity's onDestroy calls this; it drops the list's references to the fragments.
         */
        public void onDestroy() {
            mFragments.clear();
        }

        native Fragment getFragment(int index);

    }

    public native void showMask(Rect rect);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Order matters: the adapter needs the presenter, viewConfig sets the scene flag that
        // initViewPager reads, and the bar's views must exist before initTab colours them.
        initPresenter();
        initView();
        viewConfig();
        initTab();
        initViewPager();
    }

    private void viewConfig() {
        // Reads one boolean from the current theme, false when the theme leaves it unset; recycle
        // releases the TypedArray once the value is copied out.
        TypedArray ta = obtainStyledAttributes(new int[]{R.attr.is_scene_support});
        mIsSceneSupport = ta.getBoolean(0, false);
        ta.recycle();
        findViewById(R.id.home_tab_scene).setVisibility(mIsSceneSupport ? View.VISIBLE : View.GONE);
    }

    private native void initThemeCfg();

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHomePresenter.onResume();
        // A stored gesture password locks the home screen until it is drawn.
        if (!mIsGesturePass && !TextUtils.isEmpty(UserPrefs.getString("gesture_password"))) {
            Intent intent = new Intent(this, GesturePasswordActivity.class);
            intent.putExtra(GesturePasswordActivity.MODE_TYPE, GesturePasswordActivity.MODE_CHECK_PASSWORD);
            startActivityForResult(intent, REQUEST_GESTURE_CHECK);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is stopped before the adapter drops its fragments.
        mHomePresenter.onDestroy();
        mHomeFragmentAdapter.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The pager has restored its page by this point; this recolours that page's entry, and
        // isInit true leaves the pager where it is.
        onItem(positionToId(mFragmentContainer.getCurrentItem()), true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The device list reads a devId or groupId extra from the current intent when it resumes.
        setIntent(intent);
    }
}
