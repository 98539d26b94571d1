/*
 * Lists DevConfigFacadeBean rows by name and reports a tap on a row's rename text to the
 * OnItemRenameOnClickLisenter, with that text view and the row's bean. The list set by setData is
 * the one getData returns and the rows read, so changes made through either show once the caller
 * notifies.
 */
package com.syteno.stencil.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.DevConfigFacadeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Devices found by multi-device EZ activation, each with a rename action.
 */
public class DevConfigSuccessAdapter extends RecyclerView.Adapter {
    private final LayoutInflater mInflater;
    private final OnItemRenameOnClickLisenter mListener;
    private List<DevConfigFacadeBean> mData = new ArrayList<>();

    public DevConfigSuccessAdapter(Context context, OnItemRenameOnClickLisenter listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    public List<DevConfigFacadeBean> getData() {
        return mData;
    }

    /**
     * The caller tells the adapter what changed.
     */
    public void setData(List<DevConfigFacadeBean> data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row view.
        return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.item_dev_config_success, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_dev_config_name)).setText(mData.get(position).getName());
        // A new listener replaces the old one on every bind, so a recycled row never reports a
        // bean it showed before.
        holder.itemView.findViewById(R.id.tv_dev_config_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row the diff kept shows a bean of the current list.
                mListener.onItemRenameClick((TextView) v, mData.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemRenameOnClickLisenter {
        void onItemRenameClick(TextView renameTv, DevConfigFacadeBean bean);
    }
}
