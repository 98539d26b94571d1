/*
 * Shows the user's feedback conversations and lets them start a new one. onCreate attaches a
 * FeedbackTalkAdapter to the list and wires the add button and row taps to a FeedbackPresenter.
 * The list is loaded in onResume rather than onCreate, so it is fetched again each time the page
 * comes back to the front. Loaded conversations arrive through updateData, which also shows a tip
 * when there are none.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.FeedbackTalkAdapter;
import com.syteno.stencil.bean.FeedbackTalkBean;
import com.syteno.stencil.model.personalCenter.IFeedbackView;

import java.util.ArrayList;

import unnamed.FeedbackPresenter;

/***
 * 反馈页面
 */
public class FeedbackActivity extends BaseActivity implements IFeedbackView {

    public ListView mListView;
    private FeedbackTalkAdapter mFeedbackTalkAdapter;
    public View mTip;

    private static final String TAG = "FeedbackActivity";

    private FeedbackPresenter mFeedbackPresenter;

    // Binds the native method implementations when the class is loaded.
    static {
        fixHelper.fixfunc(new int[]{15671, 15672, 15673, 15674, 15675, 15676, 15677, 15678, 15679, 15680});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the add button and row listeners access to the private presenter.
     */
    static FeedbackPresenter access$000(FeedbackActivity activity) {
        return activity.mFeedbackPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initMenu();
        initView();
        initAdapter();
        initPresenter();
    }

    private void initPresenter() {
        mFeedbackPresenter = new FeedbackPresenter(this, this);
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.lv_feedback);
        mTip = findViewById(R.id.tv_feedback_tip);
        findViewById(R.id.btn_feedback_add).setOnClickListener(new FeedbackActivity$2(this));
    }

    private void initMenu() {
        setTitle(getString(R.string.feedback_title));
        setDisplayHomeAsUpEnabled();
    }

    private void loadData() {
        mFeedbackPresenter.loadFeedback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also covers the first display, since onResume follows onCreate and the presenter exists
        // by then.
        loadData();
    }

    private void initAdapter() {
        mFeedbackTalkAdapter = new FeedbackTalkAdapter(this);
        mListView.setAdapter(mFeedbackTalkAdapter);
        mListView.setOnItemClickListener(new FeedbackActivity$1(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFeedbackPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void updateData(ArrayList<FeedbackTalkBean> feedbackTalks) {
        mFeedbackTalkAdapter.setData(feedbackTalks);
        // The tip is shown only for an empty list. feedbackTalks must not be null, since isEmpty
        // is called on it.
        mTip.setVisibility(feedbackTalks.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
