package com.syteno.stencil.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.syteno.stencil.bean.IMenuBean;

/**
 * Menu rows (IMenuBean) of the panel more and device info lists.
 */
public class MenuList2Adapter extends RecyclerView.Adapter {

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public interface OnItemClickListener {
        void onItemClick(IMenuBean menuBean);
    }
}
