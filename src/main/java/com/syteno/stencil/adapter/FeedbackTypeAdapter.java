package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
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
    public native int getCount();

    @Override
    public native Object getItem(int i);

    @Override
    public native long getItemId(int i);

    /**
     * Typed counterpart of getItem for callers that want a FeedbackTypeViewBean without a cast.
     */
    public native FeedbackTypeViewBean getFeedbackTypeItem(int i);

    @Override
    public native View getView(int i, View view, ViewGroup viewGroup);

    private native View bindTitleView(View view, FeedbackTypeViewBean viewBean);

    private native View bindContentView(View view, FeedbackTypeViewBean viewBean);

    public native void setData(ArrayList<FeedbackTypeViewBean> data);
}
