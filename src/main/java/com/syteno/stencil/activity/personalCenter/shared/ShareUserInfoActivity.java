/*
 * Shows one share's details. It uses ReceivedSharePresenter when EXTRA_RECEIVED is true and
 * UserSharePresenter otherwise, then asks that presenter for the data as the last step of
 * onCreate. The presenter answers through updateShareInfo, which fills the name, the phone or
 * e-mail and the device list together. A tap on the name hands the TextView itself to rename.
 */
package com.syteno.stencil.activity.personalCenter.shared;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.ShareDevsAdapter;
import com.syteno.stencil.bean.share.ShareDevsFacadeBean;
import com.syteno.stencil.view.shared.IShareUserInfoView;

import java.util.List;

import unnamed.ReceivedSharePresenter;
import unnamed.ShareUserInfoPresenter;
import unnamed.UserSharePresenter;

/**
 * One share: the other user's name (tap to rename), phone or e-mail, and the devices shared; a
 * share given (EXTRA_RECEIVED false) or received.
 */
public class ShareUserInfoActivity extends BaseActivity implements IShareUserInfoView {
    /**
     * SharedActivity puts PersonBean.getId() under this key.
     */
    public static final String EXTRA_SHARE_ID = "intent_share_id";
    public static final String EXTRA_RECEIVED = "intent_share_received";

    private ShareUserInfoPresenter mPresenter;
    private TextView mName;
    private TextView mMobile;
    private ShareDevsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_user_info);
        setTitle(getString(R.string.share_user_info));
        setDisplayHomeAsUpEnabled();
        mPresenter = getIntent().getBooleanExtra(EXTRA_RECEIVED, false)
                ? new ReceivedSharePresenter(this, this) : new UserSharePresenter(this, this);
        mName = (TextView) findViewById(R.id.tv_share_name);
        mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.rename(mName);
            }
        });
        mMobile = (TextView) findViewById(R.id.tv_share_mobile);
        // No check listener is passed here, unlike the device selection screen, so checkbox
        // changes in this list reach no presenter.
        mAdapter = new ShareDevsAdapter(this, null);
        ((ListView) findViewById(R.id.lv_share_devs)).setAdapter(mAdapter);
        // Called last, after every view the answer fills has been found.
        mPresenter.getShareInfo();
    }

    @Override
    public void updateShareInfo(String name, String mobile, List<ShareDevsFacadeBean> devices) {
        mName.setText(name);
        mMobile.setText(mobile);
        mAdapter.setData(devices);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return "ShareUserInfoActivity";
    }
}
