/*
 * Lets the user write a feedback message and leaves submitting and leaving to an
 * AddFeedbackPresenter. onCreate sets up the toolbar with a submit menu and wires the text box to
 * a live character counter. It then creates the presenter, which reads the text back through
 * getFeedbackMessage. Back leaves at once when the box is empty and otherwise calls the
 * presenter's quit.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.model.personalCenter.IAddFeedbackView;

import unnamed.AddFeedbackPresenter;

/**
 * 提交反馈页面
 */
public class AddFeedbackActivity extends BaseActivity implements IAddFeedbackView{
    public EditText mMessageET;

    private TextView mTvInputTip;

    public static final String EXTRA_FROM = "extra_from";

    private static final String TAG = "FeedbackActivity";

    private AddFeedbackPresenter mAddFeedbackPresenter;

    // Binds the native method implementations when the class is loaded.
    static {
        fixHelper.fixfunc(new int[]{18468, 18469, 18470, 18471, 18472, 18473, 18474, 18475});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the toolbar listener access to the private presenter. It returns null until
     * initPresenter has run.
     */
    static AddFeedbackPresenter access$000(AddFeedbackActivity activity) {
        return activity.mAddFeedbackPresenter;
    }

    static TextView access$100(AddFeedbackActivity activity) {
        return activity.mTvInputTip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feedback);
        initMenu();
        initView();
        initPresenter();
    }

    private void initPresenter() {
        mAddFeedbackPresenter = new AddFeedbackPresenter(this, this);
    }

    private void initView() {
        mMessageET = (EditText) findViewById(R.id.et_feedback);
        mTvInputTip = (TextView) findViewById(R.id.tv_feedback_input_tip);
        // The counter starts at zero because the watcher added next only writes the count after an
        // edit.
        mTvInputTip.setText(getString(R.string.feedback_input_count, 0));
        mMessageET.addTextChangedListener(new AddFeedbackActivity$1(this));
    }

    private void initMenu() {
        setTitle(getString(R.string.feedback_title));
        setDisplayHomeAsUpEnabled();
        setMenu(R.menu.add_feedback, new AddFeedbackActivity$2(this));
    }

    @Override
    public void onBackPressed() {
        // TextUtils.isEmpty is true only for null or zero length. A box holding only spaces
        // therefore counts as non-empty and goes to the presenter's quit.
        if (TextUtils.isEmpty(getFeedbackMessage())) {
            super.onBackPressed();
        } else {
            mAddFeedbackPresenter.quit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAddFeedbackPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public String getFeedbackMessage() {
        // Returns the raw text, untrimmed.
        return mMessageET.getText().toString();
    }
}
