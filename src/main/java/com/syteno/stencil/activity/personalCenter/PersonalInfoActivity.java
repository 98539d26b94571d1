package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.android.mvp.bean.Result;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.MenuListAdapter;
import com.syteno.stencil.bean.MenuBean;
import com.syteno.stencil.model.personalCenter.IPersonalInfoView;

import java.util.ArrayList;

import unnamed.PersonalInfoPresenter;

/**
 * Profile screen. It is a list item-click listener and the IPersonalInfoView that receives the
 * logout result, the nickname and head-picture updates, and the menu lists.
 */
public class PersonalInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener, IPersonalInfoView {

    /**
     * onActivityResult tells this request apart only by comparing requestCode with 123, so the
     * start call and the check must use the same constant.
     */
    private static final int REQUEST_CLOSE_GESTURE_PWD = 123;
    private static final String TAG = "PersonalInfoActivity";

    private PersonalInfoPresenter mPersonalInfoPresenter;


    private MenuListAdapter mInfoListAdapter;
    private ListView mInfoMenuListView;
    private MenuListAdapter mFuncListAdapter;
    private ListView mFuncMenuListView;
    private SimpleDraweeView mIvHeadIcon;

    // Registers the native method bodies; the SDK check is never true.
    static {
        // The list has seventeen entries, the same count as the native methods declared in this
        // class.
        fixHelper.fixfunc(new int[]{8046, 8047, 8048, 8049, 8050, 8051, 8052, 8053, 8054, 8055, 8056, 8057, 8058, 8059,
                8060, 8061, 8062});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This static bridge lets the nested listener classes reach the private presenter.
     */
    static PersonalInfoPresenter access$000(PersonalInfoActivity activity) {
        return activity.mPersonalInfoPresenter;
    }

    private native void initMenu();

    private native void initPresenter();

    private native void initView();

    public native void changeHeadPic();

    @Override
    protected native String getPageName();

    public native void logout();

    /**
     * Results for every request started from this screen arrive here, told apart only by
     * requestCode.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onLogout(Result result);

    /**
     * grantResults runs parallel to permissions and is empty if the request was interrupted.
     */
    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    protected native void onResume();

    @Override
    public native void reNickName(String nickName);

    @Override
    public native void updateFuncListViewWithAdapter(ArrayList<MenuBean> menuList);

    @Override
    public native void updateHeadPic(String url);

    @Override
    public native void updateInfoListViewWithAdapter(ArrayList<MenuBean> menuList);
}
