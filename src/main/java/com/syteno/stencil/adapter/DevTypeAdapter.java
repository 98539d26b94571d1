/*
 * Shows the name of each wrapped DeviceTypeBean in a plain one-line ListView row. setData copies
 * the given items into the adapter's own list, so later changes to the caller's list show only
 * after setData is called again.
 */
package com.syteno.stencil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteno.stencil.bean.DeviceTypeBeanWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Device type rows of the add-device list.
 */
public class DevTypeAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<DeviceTypeBeanWrapper> mData = new ArrayList<>();

    public DevTypeAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<DeviceTypeBeanWrapper> data) {
        mData.clear();
        // data must not be null; duplicates are kept as separate rows.
        mData.addAll(data);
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
        // The simple_list_item_1 root is a TextView, so both a new and a recycled row can be cast.
        TextView view = (TextView) (convertView == null ? mInflater.inflate(android.R.layout.simple_list_item_1, parent, false) : convertView);
        view.setText(mData.get(position).getDeviceTypeBean().getName());
        return view;
    }
}
