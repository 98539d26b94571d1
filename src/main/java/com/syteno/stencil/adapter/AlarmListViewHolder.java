/*
 * Holds the views of one timer row: on/off time, days, data point description, an on switch and a
 * mask covering the row. Taps, long taps and switch changes are each forwarded to a listener
 * passed to the constructor, together with the holder's current adapter position. setOpen brings
 * the switch and mask in line with a timer's state when the row is bound.
 */
package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.widget.SwitchButton;
import com.tuya.smart.widget.recyclerView.OnItemClickListener;
import com.tuya.smart.widget.recyclerView.OnItemLongClickListener;
import com.syteno.stencil.R;

public class AlarmListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {

    public TextView openOffTime;
    public SwitchButton switchButton;
    public TextView openDay;
    public TextView descDp;
    private OnItemClickListener mListener;
    private OnItemLongClickListener mLongListener;
    /**
     * Receives switch changes together with the row position, so the receiver can tell which timer
     * was toggled.
     */
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Mask shown over a timer that is off.
     */
    private View mVCloseMask;

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{12972, 12973, 12974, 12975, 12976, 12977, 12978, 12979, 12980, 12981, 12982, 12983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AlarmListViewHolder(View contentView, OnItemClickListener listener, OnItemLongClickListener longListener, OnCheckedChangeListener onCheckedChangeListener) {
        super(contentView);
        mListener = listener;
        mLongListener = longListener;
        mOnCheckedChangeListener = onCheckedChangeListener;
        openOffTime = (TextView) contentView.findViewById(R.id.tv_show_open_off_time);
        openDay = (TextView) contentView.findViewById(R.id.tv_day_time);
        descDp = (TextView) contentView.findViewById(R.id.tv_desc_dp);
        switchButton = (SwitchButton) contentView.findViewById(R.id.sb_open_clock_time);
        mVCloseMask = contentView.findViewById(R.id.v_offline);
        // The mask starts hidden, so a row not yet passed to setOpen looks like an enabled timer.
        mVCloseMask.setVisibility(View.INVISIBLE);
        contentView.setOnClickListener(this);
        contentView.setOnLongClickListener(this);
        switchButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getAdapterPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        // The long tap is always reported as handled, so no plain click follows it.
        mLongListener.a(v, getAdapterPosition());
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The position is read when the switch changes, not when the row was bound.
        mOnCheckedChangeListener.onItemCheckedChanged(buttonView, isChecked, getAdapterPosition());
    }

    /**
     * Adds the row position to CompoundButton's own change callback, which carries none.
     */
    public interface OnCheckedChangeListener{
        void onItemCheckedChanged(CompoundButton buttonView, boolean isChecked, int position);
    }

    public void setOpen(boolean isOpen) {
        // A timer that is off is shown under the mask; the switch changes without telling the listener.
        switchButton.initChecked(isOpen);
        // For example, setOpen(false) turns the switch off and makes the mask visible.
        mVCloseMask.setVisibility(isOpen ? View.INVISIBLE : View.VISIBLE);
    }

    public native TextView getOpenOffTime();

    public native void setOpenOffTime(TextView openOffTime);

    public native SwitchButton getSwitchButton();

    public native void setSwitchButton(SwitchButton switchButton);

    public native TextView getOpenDay();

    public native void setOpenDay(TextView openDay);

    public native TextView getDescDp();

    public native void setDescDp(TextView descDp);
}
