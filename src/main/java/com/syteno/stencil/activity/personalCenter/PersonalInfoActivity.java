/*
 * Personal info screen showing the avatar, an info menu, a function menu, a gesture password
 * switch and a logout button. onCreate builds the views before the presenter, and the presenter
 * fills both menus through the update callbacks once onResume calls loadMenus. Clicks go to the
 * presenter: info rows through onItemClick, function rows through a separate listener, and avatar
 * taps through a photo dialog whose buttons use a listener the presenter makes. onActivityResult
 * settles the gesture password on request 123 and passes every other request to the presenter.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.kyleduo.switchbutton.SwitchButton;
import com.syteno.stencil.R;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.android.mvp.bean.Result;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.MenuListAdapter;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.model.personalCenter.IPersonalInfoView;
import com.syteno.stencil.utils.DialogUtil;

import java.util.ArrayList;

import unnamed.PersonalInfoPresenter;
import unnamed.UserPrefs;

public class PersonalInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener, IPersonalInfoView {

    /**
     * Request code for the gesture check screen that the switch listener starts. onActivityResult
     * tells that result apart from every other request by this value.
     */
    static final int REQUEST_CLOSE_GESTURE_PWD = 123;
    private static final String TAG = "PersonalInfoActivity";

    private PersonalInfoPresenter mPersonalInfoPresenter;


    private MenuListAdapter mInfoListAdapter;
    private ListView mInfoMenuListView;
    private MenuListAdapter mFuncListAdapter;
    private ListView mFuncMenuListView;
    private SimpleDraweeView mIvHeadIcon;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{8046, 8047, 8048, 8049, 8050, 8051, 8052, 8053, 8054, 8055, 8056, 8057, 8058, 8059,
                8060, 8061, 8062});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static PersonalInfoPresenter access$000(PersonalInfoActivity activity) {
        return activity.mPersonalInfoPresenter;
    }

    private void initMenu() {
        setTitle(getString(R.string.personal_info_title));
        setDisplayHomeAsUpEnabled();
    }

    private void initPresenter() {
        mPersonalInfoPresenter = new PersonalInfoPresenter(this, this);
    }

    private void initView() {
        mIvHeadIcon = (SimpleDraweeView) findViewById(R.id.iv_personal_info_head);
        mIvHeadIcon.setOnClickListener(new PersonalInfoActivity$4(this));
        // The avatar loads right away from the user held by TuyaSmartUserManager, before the
        // presenter exists. Later changes arrive through updateHeadPic.
        updateHeadPic(TuyaSmartUserManager.getInstance().getUser().getHeadPic());
        mInfoMenuListView = (ListView) findViewById(R.id.lv_personal_info);
        mInfoListAdapter = new MenuListAdapter(this);
        mInfoMenuListView.setAdapter(mInfoListAdapter);
        mInfoMenuListView.setOnItemClickListener(this);
        mFuncMenuListView = (ListView) findViewById(R.id.lv_personal_func);
        mFuncListAdapter = new MenuListAdapter(this);
        mFuncMenuListView.setAdapter(mFuncListAdapter);
        // The function list has its own listener, so taps there reach onFuncItemClick and not this
        // activity's onItemClick.
        mFuncMenuListView.setOnItemClickListener(new PersonalInfoActivity$2(this));
        ((SwitchButton) findViewById(R.id.sb_gesture_password)).setOnCheckedChangeListener(new PersonalInfoActivity$3(this));
        findViewById(R.id.btn_logout).setOnClickListener(new PersonalInfoActivity$5(this));
    }

    /**
     * The avatar from the camera or from the phone's pictures.
     */
    public void changeHeadPic() {
        View content = getLayoutInflater().inflate(R.layout.dialog_choose_photo, null);
        Dialog dialog = new Dialog(this);
        // A single presenter-made listener, built with the dialog, serves all three buttons.
        View.OnClickListener listener = mPersonalInfoPresenter.createPhotoClickListener(dialog);
        content.findViewById(R.id.choose_from_camera).setOnClickListener(listener);
        content.findViewById(R.id.choose_from_local).setOnClickListener(listener);
        content.findViewById(R.id.cancel).setOnClickListener(listener);
        DialogUtil.showCustomDialog(dialog, content, this);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    public void logout() {
        // The loading indicator stays up until onLogout calls hideLoading.
        showLoading();
        mPersonalInfoPresenter.logout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the check is cancelled, nothing is stored. The onResume that follows the return still
        // finds the password and turns the switch back on without firing its listener.
        if (requestCode == REQUEST_CLOSE_GESTURE_PWD) {
            // The gesture password was drawn: it is turned off.
            if (resultCode == RESULT_OK) {
                // After this, onResume finds the stored value empty, so the switch is set off and
                // its row is hidden.
                UserPrefs.putString("gesture_password", "");
            }
        } else {
            // Every other request code goes to the presenter with the result and data unchanged.
            mPersonalInfoPresenter.onPickResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        initMenu();
        initView();
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super runs first, and then the presenter does its own teardown.
        mPersonalInfoPresenter.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPersonalInfoPresenter.onInfoItemClick(position);
    }

    @Override
    public void onLogout(Result result) {
        hideLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 13: the camera, asked for by the photo dialog.
        if (requestCode == 13 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first grant result is checked. A photo is taken only when that permission
            // was granted; a denial or an empty result does nothing.
            mPersonalInfoPresenter.takePhoto();
        }
    }

    /**
     * The menus and the gesture password switch follow what changed on the screens opened from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // loadMenus runs on every resume, so both menu lists are refilled each time the screen
        // comes back.
        mPersonalInfoPresenter.loadMenus();
        boolean gesture = !TextUtils.isEmpty(UserPrefs.getString("gesture_password"));
        SwitchButton gestureSwitch = (SwitchButton) findViewById(R.id.sb_gesture_password);
        // The no-event setter keeps this from firing PersonalInfoActivity$3, which would start the
        // gesture check screen when the state is off.
        gestureSwitch.setCheckedImmediatelyNoEvent(gesture);
        // With no password the whole row is hidden, so the switch can be reached only while a
        // password is set.
        findViewById(R.id.ll_gesture_password).setVisibility(gesture ? View.VISIBLE : View.GONE);
    }

    @Override
    public void reNickName(String nickName) {
        // The dialog opens filled with the current nickname. Confirm sends the edited text to
        // requestNickNameChange, and cancel changes nothing.
        DialogUtil.showEditDialog(this, nickName, getString(R.string.personal_nickname), new PersonalInfoActivity$1(this));
    }

    @Override
    public void updateFuncListViewWithAdapter(ArrayList<MenuBean> menuList) {
        mFuncListAdapter.setData(menuList);
    }

    @Override
    public void updateHeadPic(String url) {
        // The url string goes straight to the image view, which loads it.
        mIvHeadIcon.setImageURI(url);
    }

    @Override
    public void updateInfoListViewWithAdapter(ArrayList<MenuBean> menuList) {
        mInfoListAdapter.setData(menuList);
    }
}
