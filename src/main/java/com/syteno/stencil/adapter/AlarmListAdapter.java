package com.syteno.stencil.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Timer rows, one AlarmListViewHolder each.
 */
public class AlarmListAdapter extends RecyclerView.Adapter {

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();
}
