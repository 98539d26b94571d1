/*
 * Shows the messages of one feedback talk in a ListView, one row each, in the list's order. Each
 * bind places the row by isReply, colours the bubble and formats the time, reusing a recycled row
 * when given one.
 */
package com.syteno.stencil.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.FeedbackMsgBean;

import java.util.ArrayList;

/**
 * Rows of one feedback talk: the user's messages on the right, the support's replies on the left.
 */
public class FeedbackAdapter extends BaseAdapter {
    private final Context mContext;
    private ArrayList<FeedbackMsgBean> mData = new ArrayList<>();

    public FeedbackAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<FeedbackMsgBean> data) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_feedback_msg_item, parent, false);
        }
        FeedbackMsgBean bean = mData.get(position);
        ((LinearLayout) convertView).setGravity(bean.isReply() ? Gravity.START : Gravity.END);
        TextView content = (TextView) convertView.findViewById(R.id.tv_feedback_msg_content);
        content.setText(bean.getContent());
        content.setBackgroundResource(bean.isReply() ? R.color.feedback_reply_bubble : R.color.feedback_user_bubble);
        ((TextView) convertView.findViewById(R.id.tv_feedback_msg_time)).setText(DateFormat.format("yyyy-MM-dd HH:mm", bean.getCtime() * 1000L));
        return convertView;
    }
}
