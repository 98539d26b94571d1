/*
 * Shows one row per CommonDeviceBean in mData in a ListView, inflating a row only when none is
 * recycled and then setting its name and state text. setData replaces the list and redraws.
 */
package com.syteno.stencil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.CommonDeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Device rows of the taste centre list.
 */
public class CommonDeviceAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Typed as Object, but getView casts each element, so every element must be a CommonDeviceBean
     * or the cast throws.
     */
    private List<Object> mData = new ArrayList<>();

    public CommonDeviceAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Object> data) {
        // The caller's list is kept, not copied.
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
        // The position is the id, so ids follow the order, not the device.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_common_device_item, parent, false);
        }
        CommonDeviceBean bean = (CommonDeviceBean) mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_taste_name)).setText(bean.getName());
        // A product the user already has a device of opens it; the others add one.
        ((TextView) convertView.findViewById(R.id.tv_taste_state)).setText(bean.getDevId() == null
                ? R.string.taste_device_try : R.string.taste_device_added);
        return convertView;
    }
}
