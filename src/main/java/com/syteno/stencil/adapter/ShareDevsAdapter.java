/*
 * Shows device and group rows, each with a name and an optional switch, in a ListView for the
 * share screens. The one listener from the constructor gets every switch change, and the tag on
 * the switch tells it which bean the row shows. getData returns the list the rows read.
 */
package com.syteno.stencil.adapter;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.share.ShareDevsFacadeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Device and group rows of the share screens; a row's switch (when shown) carries its bean as tag.
 */
public class ShareDevsAdapter extends BaseAdapter {
    private final Context mContext;
    private final CompoundButton.OnCheckedChangeListener mListener;
    private List<ShareDevsFacadeBean> mData = new ArrayList<>();

    public ShareDevsAdapter(Context context, CompoundButton.OnCheckedChangeListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setData(List<ShareDevsFacadeBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<ShareDevsFacadeBean> getData() {
        return mData;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_share_dev, parent, false);
        }
        ShareDevsFacadeBean bean = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_share_dev_name)).setText(bean.getName());
        SwitchCompat open = (SwitchCompat) convertView.findViewById(R.id.sw_share_dev);
        // The listener is removed before setChecked, so bringing a recycled switch to this bean's
        // state does not report a change, and it is put back afterwards for real taps.
        open.setOnCheckedChangeListener(null);
        open.setVisibility(bean.isShowSwitchButton() ? View.VISIBLE : View.GONE);
        // The checked state is set even when the switch is hidden.
        open.setChecked(bean.isOpen());
        // The tag is replaced on every bind, so a recycled switch carries the bean of the row it
        // now shows.
        open.setTag(bean);
        open.setOnCheckedChangeListener(mListener);
        return convertView;
    }
}
