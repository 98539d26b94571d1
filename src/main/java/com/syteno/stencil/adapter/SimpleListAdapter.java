package com.syteno.stencil.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Text rows of a bottom list dialog; the row equal to the selected value is marked.
 */
public class SimpleListAdapter extends BaseAdapter {
    private final Activity mActivity;

    public SimpleListAdapter(Activity activity) {
        mActivity = activity;
    }

    public native void setData(List data, String selectedValue);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}
