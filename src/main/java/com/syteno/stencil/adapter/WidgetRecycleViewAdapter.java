package com.syteno.stencil.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.syteno.stencil.bean.DpOperateBean;

/**
 * Switch widgets of one float panel page.
 */
public class WidgetRecycleViewAdapter extends RecyclerView.Adapter {

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public interface OnItemClickListener {
        void a(DpOperateBean bean);
    }
}
