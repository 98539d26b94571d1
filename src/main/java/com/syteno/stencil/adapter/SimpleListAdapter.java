/*
 * Shows any list of values as single-choice rows of a bottom list dialog, each as its
 * String.valueOf text, and checks the rows whose text equals the selected value. setData sets the
 * values and the selection together and redraws.
 */
package com.syteno.stencil.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text rows of a bottom list dialog; the row equal to the selected value is marked.
 */
public class SimpleListAdapter extends BaseAdapter {
    private final Activity mActivity;
    private List mData = new ArrayList();
    private String mSelectedValue;

    public SimpleListAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setData(List data, String selectedValue) {
        mData = data;
        mSelectedValue = selectedValue;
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
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : mActivity.getLayoutInflater().inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        // A null element shows as "null". A null selected value checks no row, and equal texts can
        // check more than one.
        String text = String.valueOf(getItem(position));
        row.setText(text);
        // Set on every bind so a recycled row loses the check of its last value.
        row.setChecked(text.equals(mSelectedValue));
        return row;
    }
}
