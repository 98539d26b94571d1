/*
 * Binds the widgets of one page into grid cells, showing each name and its on state, and hands the
 * widget's DpOperateBean to the OnItemClickListener on a tap. The list and listener come from the
 * constructor and never change, so new data needs a new adapter.
 */
package com.syteno.stencil.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.DpOperateBean;
import com.syteno.stencil.bean.WidgetItemBean;

import java.util.List;

/**
 * Switch widgets of one float panel page: the name, the state (selected when on); a tap sends
 * the widget's command.
 */
public class WidgetRecycleViewAdapter extends RecyclerView.Adapter {
    private final List<WidgetItemBean> mData;
    private final OnItemClickListener mListener;

    public WidgetRecycleViewAdapter(List<WidgetItemBean> data, OnItemClickListener listener) {
        mData = data;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_launcher_widget, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WidgetItemBean item = mData.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_widget_name)).setText(item.getName());
        // Selection is set both ways on every bind, so a recycled cell does not keep an on state.
        holder.itemView.findViewById(R.id.v_widget_state).setSelected(item.isSwitchOn());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; then a tap does nothing.
                if (mListener != null) {
                    // The bean is the one captured at bind. Each bind replaces the listener, so a
                    // recycled cell sends its current widget's command.
                    mListener.onItemClick(item.getDpOperateBean());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(DpOperateBean bean);
    }
}
