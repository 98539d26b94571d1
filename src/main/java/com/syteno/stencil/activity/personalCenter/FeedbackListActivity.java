/*
 * Shows the messages of one feedback conversation, with a reply button. onCreate finds the list
 * and adds spacer header and footer rows. It then attaches a FeedbackAdapter, creates a
 * FeedbackListPresenter and asks it to refresh. The messages come back through updateData, which
 * scrolls to the end. When a page started from here returns RESULT_OK, the list is refreshed
 * again.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.FeedbackAdapter;
import com.syteno.stencil.bean.FeedbackMsgBean;
import com.syteno.stencil.model.personalCenter.IFeedbackListView;

import java.util.ArrayList;

import unnamed.FeedbackListPresenter;

/**
 * 反馈列表页面
 */
public class FeedbackListActivity extends BaseActivity implements IFeedbackListView{

    public ListView mListView;
    private FeedbackAdapter mFeedbackAdapter;

    private FeedbackListPresenter mFeedbackListPresenter;

    public static final String EXTRA_HDTYPE = "hdType";

    public static final String EXTRA_HDID = "hdId";

    public static final String FROM_FEEDBACK_LIST = "from_feedback_list";

    // Binds the native method implementations when the class is loaded.
    static {
        fixHelper.fixfunc(new int[]{4841, 4842, 4843, 4844, 4845, 4846, 4847, 4848, 4849, 4850, 4851, 4852});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static FeedbackListPresenter access$000(FeedbackListActivity activity) {
        return activity.mFeedbackListPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_list);
        initMenu();
        initView();
        initAdapter();
        initPresenter();
        // Loads once at creation; later reloads come only from onActivityResult.
        loadData();
    }

    private void initPresenter() {
        mFeedbackListPresenter = new FeedbackListPresenter(this, this);
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.lv_feedback_msg);
        findViewById(R.id.btn_feedback_reply).setOnClickListener(new FeedbackListActivity$1(this));
    }

    /**
     * Builds an empty row of the given height in pixels that spans the list's width, used only as
     * spacing.
     */
    private ImageView heightView(int height) {
        ImageView view = new ImageView(this);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    public void addHeadFootView() {
        // Converts ten density-independent pixels to pixels, truncating the result. At density 2.0
        // the spacers are 20 px; at 1.5 they are 15 px.
        int height = (int) (10 * getResources().getDisplayMetrics().density);
        // The spacers are added as non-selectable rows, so taps on them do nothing. They still
        // count in getCount, which updateData relies on.
        mListView.addHeaderView(heightView(height), null, false);
        mListView.addFooterView(heightView(height), null, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFeedbackListPresenter.onDestroy();
    }

    private void initAdapter() {
        mFeedbackAdapter = new FeedbackAdapter(this);
        // The spacers are added before setAdapter, because older ListView versions refuse header
        // views once an adapter is set.
        addHeadFootView();
        mListView.setAdapter(mFeedbackAdapter);
    }

    private void loadData() {
        mFeedbackListPresenter.refreshList();
    }

    private void initMenu() {
        setTitle(getString(R.string.feedback_title));
        setDisplayHomeAsUpEnabled();
    }

    @Override
    protected String getPageName() {
        return "FeedbackListActivity";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a refresh, whatever the request code. A canceled result leaves
        // the list as it is.
        if (resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void updateData(ArrayList<FeedbackMsgBean> feedbackMsgs) {
        // The selection that follows uses getCount, which includes both spacers. With 3 messages
        // it is 5, so row 4, the footer, is selected and the newest message scrolls into view.
        mFeedbackAdapter.setData(feedbackMsgs);
        // The newest message is at the bottom.
        mListView.setSelection(mListView.getCount() - 1);
    }
}
