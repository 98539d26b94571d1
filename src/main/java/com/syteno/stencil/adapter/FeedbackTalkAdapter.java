/*
 * Shows the feedback talks in a ListView, one row each, with title, last message content and time.
 * setData keeps the caller's list and redraws; rows are inflated only when none is recycled.
 */
package com.syteno.stencil.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.FeedbackTalkBean;

import java.util.ArrayList;

/**
 * One row per feedback talk: its title, its last message and when that came.
 */
public class FeedbackTalkAdapter extends BaseAdapter {
    private final Context mContext;
    private ArrayList<FeedbackTalkBean> mData = new ArrayList<>();

    public FeedbackTalkAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<FeedbackTalkBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when talks are added in front.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_feedback_talk_item, parent, false);
        }
        FeedbackTalkBean bean = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_feedback_talk_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_feedback_talk_content)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.tv_feedback_talk_time)).setText(DateFormat.format("yyyy-MM-dd HH:mm", bean.getCtime() * 1000L));
        return convertView;
    }
}
