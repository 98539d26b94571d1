/*
 * Shows found Bluetooth LE devices in a RecyclerView, one row per BleDeviceBean with its name and
 * an add button. Each bind stores the row's bean as the add button's tag. A tap on the button
 * reads that tag back in the shared mOnClickListener and hands the bean to the OnDeviceItemClick
 * set by the owner. updateData replaces the whole list and redraws every row.
 */
package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleDeviceBean;

public class BLEDeviceAdapter extends RecyclerView.Adapter{
    private final LayoutInflater mLayoutInflater;
    /**
     * Starts empty, so the list shows no rows until updateData is called.
     */
    private List<BleDeviceBean> mData;

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{21521, 21522, 21523, 21524, 21525, 21526, 21527});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BLEDeviceAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mData = new ArrayList<>();
    }

    public DeviceViewHolder onCreateDeviceViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(mLayoutInflater.inflate(R.layout.list_ble_device_item, parent, false));
    }

    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        holder.update(mData.get(position));
    }

    public void updateData(List<BleDeviceBean> data) {
        // A copy of the given list is kept, so later changes to the caller's list do not reach the
        // adapter until the next update.
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDeviceViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only DeviceViewHolder is ever created here, so the cast holds.
        onBindViewHolder((DeviceViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Callback for a row's add button, given that row's bean.
     */
    public interface OnDeviceItemClick {
        void onDeviceClick(BleDeviceBean bean);
    }

    public void setOnDeviceItemClick(OnDeviceItemClick mOnDeviceItemClick) {
        // Must be set before any add button is tapped, since the click listener calls it without a
        // null check.
        this.mOnDeviceItemClick = mOnDeviceItemClick;
    }

    /**
     * An inner class, so its constructor can attach the adapter's shared click listener.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvAdd;

        static {
            // Registers the native implementations of this class's methods with the hotfix helper.
            fixHelper.fixfunc(new int[]{5607, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public DeviceViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_ble_add);
            // One listener serves all rows; it tells them apart by the tag set in update.
            tvAdd.setOnClickListener(mOnClickListener);
        }

        public void update(BleDeviceBean bean) {
            tvTitle.setText(bean.deviceName);
            // The tag is replaced on each bind, so a recycled row reports the bean it now shows.
            tvAdd.setTag(bean);
        }
    }

    /**
     * Set only through setOnDeviceItemClick; null until then.
     */
    private OnDeviceItemClick mOnDeviceItemClick;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        static {
            // Registers the native implementations of this class's methods with the hotfix helper.
            fixHelper.fixfunc(new int[]{16104, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onClick(View v) {
            // The cast relies on update having set a BleDeviceBean tag on this view.
            mOnDeviceItemClick.onDeviceClick((BleDeviceBean) v.getTag());
        }
    };
}
