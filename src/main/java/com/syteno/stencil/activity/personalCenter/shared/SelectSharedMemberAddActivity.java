/*
 * Collects the account to share with and passes the add action to one of two presenters. onCreate
 * uses SharedMemberAddPresenter when INTENT_SELECT_ADD is true and GroupMemberAddPresenter
 * otherwise, and handles both only through BaseMemberPresenter. The country code reaches the
 * presenter through setCountry, first from the default country and later from
 * CountryListActivity's result. When the share button calls addMember, the presenter reads the
 * typed account back through getMobile. onDestroy passes teardown on to the presenter.
 */
package com.syteno.stencil.activity.personalCenter.shared;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.activity.login.CountryListActivity;
import com.syteno.stencil.view.shared.ISharedMemberAddView;

import unnamed.BaseMemberPresenter;
import unnamed.GroupMemberAddPresenter;
import unnamed.SharedMemberAddPresenter;

/**
 * The account (country code and phone or e-mail) to share with: the devices and groups chosen
 * before (INTENT_SELECT_ADD), or one group (intent_groupid).
 */
public class SelectSharedMemberAddActivity extends BaseActivity implements ISharedMemberAddView {
    public static final String INTENT_SELECT_ADD = "intent_select_add";

    private BaseMemberPresenter mPresenter;
    private TextView mCountry;
    private EditText mAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_member_add);
        setTitle(getString(R.string.share_with));
        setDisplayHomeAsUpEnabled();
        // The presenter has to exist before the setCountry call at the end of onCreate, because
        // setCountry forwards the code to it.
        mPresenter = getIntent().getBooleanExtra(INTENT_SELECT_ADD, false)
                ? new SharedMemberAddPresenter(this, this) : new GroupMemberAddPresenter(this, this);
        mCountry = (TextView) findViewById(R.id.tv_share_country);
        mCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryListActivity.choose(SelectSharedMemberAddActivity.this);
            }
        });
        mAccount = (EditText) findViewById(R.id.et_share_account);
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.addMember();
            }
        });
        // defaultCountry returns the name at index 0 and the dialling code at index 1.
        String[] country = CountryListActivity.defaultCountry(this);
        setCountry(country[0], country[1]);
    }

    private void setCountry(String name, String code) {
        // For example, name "X" and code "44" produce the label "X +44". The presenter receives
        // only the code.
        mCountry.setText(name + " +" + code);
        mPresenter.setCountryCode(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the country list changes the code, so backing out of the list
        // keeps the current one.
        if (requestCode == CountryListActivity.REQUEST_COUNTRY && resultCode == RESULT_OK) {
            setCountry(data.getStringExtra(CountryListActivity.EXTRA_NAME), data.getStringExtra(CountryListActivity.EXTRA_CODE));
        }
    }

    @Override
    public String getMobile() {
        // Trimmed so that spaces around the typed account are not passed to the presenter.
        return mAccount.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return "SelectSharedMemberAddActivity";
    }
}
