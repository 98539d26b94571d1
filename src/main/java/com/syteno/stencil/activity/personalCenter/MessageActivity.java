/*
 * Message center screen that lists messages in a RecyclerView and lets the user mark and delete
 * them. onCreate wires the views, adapter, menu and presenter in that order, then asks the
 * presenter for data, which comes back through updateData. The screen toggles between menu mode
 * (edit menu, operation bar hidden) and select mode (cancel menu, bar shown), and each mode's menu
 * listener switches to the other. The select-all and delete buttons both land in onClick, which
 * reads the selection flags on the adapter's beans and passes the selected ids to the presenter.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.MessageAdapter;
import com.syteno.stencil.bean.MessageFacadeBean;
import com.syteno.stencil.model.personalCenter.IMessageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessagePresenter;

public class MessageActivity extends BaseActivity implements View.OnClickListener, IMessageView {

    /**
     * Page name that getPageName returns; it differs from the class name.
     */
    private static final String TAG = "Message2Activity";

    private MessagePresenter mPresenter;

    private RecyclerView mRecyclerView;
    private MessageAdapter mAdapter;
    private View mOPView;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{7779, 7780, 7781, 7782, 7783, 7784, 7785, 7786, 7787, 7788, 7789, 7790, 7791});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the separate listener classes reach this activity's private presenter
     * and mode methods.
     */
    static MessagePresenter access$000(MessageActivity activity) {
        return activity.mPresenter;
    }

    static void access$100(MessageActivity activity) {
        activity.selectMode();
    }

    static void access$200(MessageActivity activity) {
        activity.menuMode();
    }

    /**
     * Asks the presenter for the messages; updateData shows them.
     */
    private void getData() {
        mPresenter.loadMessages();
    }

    private void initAdapter() {
        mAdapter = new MessageAdapter(this);
        mAdapter.setmOnItemGoNextClickListener(new MessageActivity$2(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds the bottom gap of one density unit under every row.
        mRecyclerView.addItemDecoration(new MessageActivity$1(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initMenu() {
        // The screen starts in menu mode. mAdapter must already exist, because menuMode calls
        // closeSelectMode on it, which is why initAdapter runs before this.
        menuMode();
    }

    private void initPresenter() {
        mPresenter = new MessagePresenter(this, this);
    }

    private void initTitle() {
        setTitle(getString(R.string.message_center));
        setDisplayHomeAsUpEnabled();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_message);
        mOPView = findViewById(R.id.ll_message_op);
        findViewById(R.id.tv_message_select_all).setOnClickListener(this);
        findViewById(R.id.tv_message_delete).setOnClickListener(this);
    }

    private void menuMode() {
        // Clears the toolbar menu before the new mode's menu is set, so each switch starts from an
        // empty menu.
        setMenuNull();
        setMenu(R.menu.message_edit, new MessageActivity$3(this));
        mOPView.setVisibility(View.GONE);
        mAdapter.closeSelectMode();
    }

    private void selectMode() {
        setMenuNull();
        setMenu(R.menu.message_cancel, new MessageActivity$4(this));
        mOPView.setVisibility(View.VISIBLE);
        mAdapter.openSelectMode();
    }

    private void setMenuNull() {
        mToolBar.getMenu().clear();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void onClick(View v) {
        // Only two views are registered with this listener, so any id other than delete is the
        // select-all button.
        if (v.getId() == R.id.tv_message_delete) {
            List<String> ids = new ArrayList<>();
            for (MessageFacadeBean bean : mAdapter.getData()) {
                if (bean.isSelected()) {
                    ids.add(bean.getId());
                }
            }
            // When nothing is selected, the list is empty and is still passed on.
            mPresenter.deleteMessages(ids);
        } else {
            for (MessageFacadeBean bean : mAdapter.getData()) {
                // Select-all only sets the flags; notifyDataSetChanged then redraws every row so
                // the new state shows.
                bean.setSelected(true);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Order matters here. initView finds mOPView and the list before initAdapter and initMenu
        // use them, and the presenter exists before getData calls it.
        initTitle();
        initView();
        initAdapter();
        initMenu();
        initPresenter();
        getData();
    }

    @Override
    public void updateData(ArrayList<MessageFacadeBean> list) {
        // Replaces the adapter's data with the list the presenter delivers.
        mAdapter.setData(list);
    }
}
