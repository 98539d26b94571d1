package com.syteno.stencil.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteno.stencil.bean.DevConfigFacadeBean;

/**
 * Devices found by multi-device EZ activation, each with a rename action.
 */
public class DevConfigSuccessAdapter extends RecyclerView.Adapter {

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public interface OnItemRenameOnClickLisenter {
        void a(TextView renameTv, DevConfigFacadeBean bean);
    }
}
