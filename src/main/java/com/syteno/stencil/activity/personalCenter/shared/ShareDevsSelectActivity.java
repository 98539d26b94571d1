/*
 * Lets the user choose which devices and groups to share and whether devices added later are
 * shared, then hands both choices to the presenter. loadShareDevices fills mAdapter through
 * updateShareDevsList. Each checkbox toggle goes to setDevOpen with the bean stored in the
 * button's tag. mShareNew changes only in setShareNew, which onCreate calls with false and the
 * presenter may call later. The share-new row opens the settings screen with the current value.
 * The next button shares only when at least one device is open.
 */
package com.syteno.stencil.activity.personalCenter.shared;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.ShareDevsAdapter;
import com.syteno.stencil.bean.share.ShareDevsFacadeBean;
import com.syteno.stencil.view.shared.ISelectShareDevsView;

import java.util.List;

import unnamed.ShareDevsSelectPresenter;
import unnamed.ToastUtil;

/**
 * Chooses the own devices and groups to share (all at first) and whether devices added later are
 * shared too, then goes on to the account to share with.
 */
public class ShareDevsSelectActivity extends BaseActivity implements ISelectShareDevsView {
    private ShareDevsSelectPresenter mPresenter;
    private ShareDevsAdapter mAdapter;
    private TextView mShareNewView;
    /**
     * Mirrors the text shown in mShareNewView. Change it only through setShareNew so the two stay
     * in step.
     */
    private boolean mShareNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_devs_select);
        setTitle(getString(R.string.share_devices));
        setDisplayHomeAsUpEnabled();
        mPresenter = new ShareDevsSelectPresenter(this, this);
        mAdapter = new ShareDevsAdapter(this, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Depends on the adapter having set each checkbox's tag to its
                // ShareDevsFacadeBean; any other tag would make this cast fail.
                mPresenter.setDevOpen((ShareDevsFacadeBean) buttonView.getTag(), isChecked);
            }
        });
        ((ListView) findViewById(R.id.lv_share_devs)).setAdapter(mAdapter);
        mShareNewView = (TextView) findViewById(R.id.tv_share_new);
        mShareNewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.openShareSetting(mShareNew);
            }
        });
        findViewById(R.id.btn_share_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no device open, nothing is sent to the presenter and a toast explains why.
                if (mPresenter.hasOpenDevice(mAdapter.getData())) {
                    mPresenter.shareSelectedDevices(mAdapter.getData(), mShareNew);
                } else {
                    ToastUtil.showToast(ShareDevsSelectActivity.this, R.string.share_no_device);
                }
            }
        });
        // Sets the label and flag to off before the presenter has reported anything.
        setShareNew(false);
        mPresenter.loadShareDevices();
    }

    @Override
    public void updateShareDevsList(List<ShareDevsFacadeBean> list) {
        mAdapter.setData(list);
    }

    @Override
    public void setShareNew(boolean shareNew) {
        // The value that openShareSetting and shareSelectedDevices receive comes from here.
        mShareNew = shareNew;
        mShareNewView.setText(getString(shareNew ? R.string.share_new_on : R.string.share_new_off));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return "ShareDevsSelectActivity";
    }
}
