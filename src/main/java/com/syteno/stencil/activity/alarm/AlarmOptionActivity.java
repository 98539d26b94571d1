/*
 * Screen for picking a timer's repeat option from a list. onCreate reads the current value and
 * title color, sets the title, wires the up button and finds the list. It then builds the
 * presenter from the list and the current value, and attaches the click listener last. Both back
 * paths, toolbar up and the back key, go to the presenter's back rather than finishing directly.
 */
package com.syteno.stencil.activity.alarm;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;

import unnamed.AlarmOptionPresenter;

public class AlarmOptionActivity extends BaseActivity {

    private static final String TAG = "AlarmOptionActivity";

    public static final String MODE_CHOOSE_DAY = "mode_choose_day";

    public static final String MODE_ON_OFF = "mode_on_off";

    public static final String EXTRA_MODE = "mode";

    /**
     * Key under which the current value is passed in; AlarmSettingActivity's onActivityResult also
     * reads the chosen value back under it.
     */
    public static final String EXTRA_ITEM_VALUE = "extra_choose_day_mode";

    public static final String EXTRA_TITLE_BACKGROUND_COLOR = "extra_title_background_color";

    private String mItemOption;

    private ListView mChooseClockDayListView;

    private AlarmOptionPresenter mAlarmOptionPresenter;

    private int mTitleColor = 0;

    static {
        fixHelper.fixfunc(new int[]{12603, 12604, 12605, 12606, 12607, 12608, 12609, 12610, 12611});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the list and toolbar listeners reach the private presenter.
     */
    static AlarmOptionPresenter access$000(AlarmOptionActivity activity) {
        return activity.mAlarmOptionPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_option);
        // initData must come before initTitle, which reads mTitleColor, and before initPresenter,
        // which reads mItemOption.
        initData();
        initTitle();
        initMenu();
        initView();
        // Must follow initView, because the presenter is given the ListView found there.
        initPresenter();
        initOnClick();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    private void initTitle() {
        setTitle(getString(R.string.ty_alarm_repeat));
        if (mTitleColor != 0) {
            mToolBar.setBackgroundColor(mTitleColor);
        }
    }

    private void initMenu() {
        setDisplayHomeAsUpEnabled(new AlarmOptionActivity$2(this));
    }

    private void initView() {
        mChooseClockDayListView = (ListView) findViewById(R.id.lv_alarm_option);
    }

    private void initData() {
        mItemOption = getIntent().getStringExtra(EXTRA_ITEM_VALUE);
        mTitleColor = getIntent().getIntExtra(EXTRA_TITLE_BACKGROUND_COLOR, 0);
    }

    private void initOnClick() {
        mChooseClockDayListView.setOnItemClickListener(new AlarmOptionActivity$1(this));
    }

    private void initPresenter() {
        mAlarmOptionPresenter = new AlarmOptionPresenter(this, mChooseClockDayListView, mItemOption);
    }

    /**
     * Returning true stops the default back handling, so the activity does not finish on its own
     * here; every other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back returns the days chosen.
            mAlarmOptionPresenter.back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
