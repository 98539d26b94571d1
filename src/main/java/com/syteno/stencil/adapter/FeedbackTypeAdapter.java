package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.FeedbackTypeViewBean;

import java.util.ArrayList;

/**
 * feedback type adapter
 */
public class FeedbackTypeAdapter extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private ArrayList<FeedbackTypeViewBean> mFeedbackTypeViewList;

    static {
        fixHelper.fixfunc(new int[]{17563, 17564, 17565, 17566, 17567, 17568, 17569, 17570});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The caller's list is stored by reference, not copied, so later changes to that list are what
     * the adapter reads. The inflater is built once here from the same context and reused for
     * every row.
     */
    public FeedbackTypeAdapter(Context context, ArrayList<FeedbackTypeViewBean> data) {
        mContext = context;
        mFeedbackTypeViewList = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mFeedbackTypeViewList.size();
    }

    @Override
    public Object getItem(int i) {
        return getFeedbackTypeItem(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Typed counterpart of getItem for callers that want a FeedbackTypeViewBean without a cast.
     */
    public FeedbackTypeViewBean getFeedbackTypeItem(int i) {
        return mFeedbackTypeViewList.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FeedbackTypeViewBean viewBean = getFeedbackTypeItem(i);
        return viewBean.isTitle() ? bindTitleView(view, viewBean) : bindContentView(view, viewBean);
    }

    private View bindTitleView(View view, FeedbackTypeViewBean viewBean) {
        // A recycled row of the other kind is not reused.
        if (view == null || view.getId() != R.id.tv_feedback_type_title) {
            view = mInflater.inflate(R.layout.list_feedback_type_title, null);
        }
        ((TextView) view).setText(viewBean.getName());
        return view;
    }

    private View bindContentView(View view, FeedbackTypeViewBean viewBean) {
        if (view == null || view.getId() != R.id.tv_feedback_type_content) {
            view = mInflater.inflate(R.layout.list_feedback_type_content, null);
        }
        ((TextView) view).setText(viewBean.getName());
        return view;
    }

    public void setData(ArrayList<FeedbackTypeViewBean> data) {
        mFeedbackTypeViewList = data;
        notifyDataSetChanged();
    }
}
