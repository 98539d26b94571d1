/*
 * Main sharing screen with two lists: the people this user shares with and the shares this user
 * has received. Both lists reload through getShareList in onResume, so coming back from the detail
 * or device screens shows fresh data. The presenter answers through updateShareUsers and
 * updateReceivedShares, each of which wraps its list in a new PersonAdapter. initList wires both
 * lists the same way; only the received flag and the confirmation text differ, and the flag
 * decides whether a confirmed long press leaves a share or removes one. Adding a member goes
 * through a dialog, and sharing devices opens ShareDevsSelectActivity.
 */
package com.syteno.stencil.activity.personalCenter.shared;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.activity.login.CountryListActivity;
import com.syteno.stencil.view.shared.ISharedView;
import com.tuya.smart.android.user.bean.PersonBean;

import java.util.List;

import unnamed.SharedPresenter;

/**
 * Sharing: the people this user shares with (add a member, share devices, open, remove) and the
 * shares received (open, leave).
 */
public class SharedActivity extends BaseActivity implements ISharedView {
    private SharedPresenter mPresenter;
    private ListView mShareUsers;
    private ListView mReceivedShares;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared);
        setTitle(getString(R.string.share_title));
        setDisplayHomeAsUpEnabled();
        mPresenter = new SharedPresenter(this, this);
        mShareUsers = (ListView) findViewById(R.id.lv_share_users);
        mReceivedShares = (ListView) findViewById(R.id.lv_received_shares);
        // The received flag is also sent to ShareUserInfoActivity as EXTRA_RECEIVED, where it
        // chooses that screen's presenter.
        initList(mShareUsers, false, R.string.share_remove);
        initList(mReceivedShares, true, R.string.share_leave);
        findViewById(R.id.btn_share_devices).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SharedActivity.this, ShareDevsSelectActivity.class));
            }
        });
        findViewById(R.id.btn_add_member).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMember();
            }
        });
    }

    /**
     * A tap opens the share's details; a long press asks to end it.
     */
    private void initList(ListView list, final boolean received, final int confirm) {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because both lists only ever get a PersonAdapter.
                PersonBean person = (PersonBean) parent.getItemAtPosition(position);
                startActivity(new Intent(SharedActivity.this, ShareUserInfoActivity.class)
                        .putExtra(ShareUserInfoActivity.EXTRA_SHARE_ID, person.getId())
                        .putExtra(ShareUserInfoActivity.EXTRA_RECEIVED, received));
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final PersonBean person = (PersonBean) parent.getItemAtPosition(position);
                // The message is the confirm string passed to initList, so each list asks its own
                // question.
                new AlertDialog.Builder(SharedActivity.this).setMessage(confirm)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (received) {
                                    mPresenter.leaveShare(person);
                                } else {
                                    mPresenter.removeShare(person);
                                }
                            }
                        }).show();
                // Returning true consumes the long press, so the item click does not also open the
                // details.
                return true;
            }
        });
    }

    private void addMember() {
        // Inflated with no parent because the dialog supplies the container.
        final View content = getLayoutInflater().inflate(R.layout.dialog_add_member, null);
        new AlertDialog.Builder(this).setTitle(R.string.share_add_member).setView(content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The country code is always the default one (index 1 of defaultCountry),
                        // since this dialog has no country picker. The account comes before the
                        // name, and both are trimmed.
                        mPresenter.addMember(CountryListActivity.defaultCountry(SharedActivity.this)[1],
                                ((EditText) content.findViewById(R.id.et_member_account)).getText().toString().trim(),
                                ((EditText) content.findViewById(R.id.et_member_name)).getText().toString().trim());
                    }
                }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume rather than onCreate refreshes both lists on first display and after
        // every return.
        mPresenter.getShareList();
    }

    @Override
    public void updateShareUsers(List<PersonBean> list) {
        // A new adapter replaces the old one on each update instead of changing the old one's
        // data.
        mShareUsers.setAdapter(new PersonAdapter(list));
    }

    @Override
    public void updateReceivedShares(List<PersonBean> list) {
        mReceivedShares.setAdapter(new PersonAdapter(list));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return "SharedActivity";
    }

    /**
     * A person's row: the name, then the phone or e-mail.
     */
    private class PersonAdapter extends ArrayAdapter<PersonBean> {
        PersonAdapter(List<PersonBean> list) {
            super(SharedActivity.this, android.R.layout.simple_list_item_1, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // simple_list_item_1 rows are TextViews, so the cast holds and the default text is
            // replaced. For example, name "Ann" and mobile "123" show as "Ann (123)".
            TextView row = (TextView) super.getView(position, convertView, parent);
            row.setText(getItem(position).getName() + " (" + getItem(position).getMobile() + ")");
            return row;
        }
    }
}
