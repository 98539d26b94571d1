/*
 * Binds one AlarmListViewHolder per AlarmTimerBean, each made with the three listeners given to
 * the constructor. Each bind turns the timer's loops string into text through getRepeatText, and
 * its JSON value through getDpText, which names the values by the AlarmDpBean list. setData swaps
 * the list and redraws all rows; getData and getItem read that same list.
 */
package com.syteno.stencil.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.widget.recyclerView.OnItemClickListener;
import com.tuya.smart.widget.recyclerView.OnItemLongClickListener;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.AlarmDpBean;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * Timer rows, one AlarmListViewHolder each: the time, the repeat days, the dp values it sets and
 * its switch.
 */
public class AlarmListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<AlarmDpBean> mDpList;
    private OnItemClickListener mListener;
    private OnItemLongClickListener mLongListener;
    private AlarmListViewHolder.OnCheckedChangeListener mOnCheckedChangeListener;
    private ArrayList<AlarmTimerBean> mData = new ArrayList<>();

    public AlarmListAdapter(Context context, List<AlarmDpBean> dpList, OnItemClickListener listener,
                            OnItemLongClickListener longListener, AlarmListViewHolder.OnCheckedChangeListener onCheckedChangeListener) {
        mContext = context;
        mDpList = dpList;
        mListener = listener;
        mLongListener = longListener;
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public void setData(ArrayList<AlarmTimerBean> data) {
        // The caller's list is kept as is, not copied.
        mData = data;
        notifyDataSetChanged();
    }

    public ArrayList<AlarmTimerBean> getData() {
        return mData;
    }

    public AlarmTimerBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlarmListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_alarm, parent, false),
                mListener, mLongListener, mOnCheckedChangeListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlarmListViewHolder alarmHolder = (AlarmListViewHolder) holder;
        AlarmTimerBean alarm = mData.get(position);
        alarmHolder.openOffTime.setText(alarm.getTime());
        alarmHolder.openDay.setText(getRepeatText(mContext, alarm.getLoops()));
        alarmHolder.descDp.setText(getDpText(alarm.getValue()));
        // Only a status of 1 shows the switch on.
        alarmHolder.setOpen(alarm.getStatus() == 1);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The dps a timer sets, by the names the panel gave: "Switch: On, Mode: Eco".
     */
    private String getDpText(String value) {
        JSONObject dps = JSON.parseObject(value);
        StringBuilder text = new StringBuilder();
        for (AlarmDpBean dp : mDpList) {
            // Values match by equals, so the parsed JSON type must equal the key type. With
            // rangeKeys [true, false] and value {"1":true} for dp "1", index is 0; an absent dp
            // gives null, index -1, and is skipped.
            int index = dp.getRangeKeys().indexOf(dps.get(dp.getDpId()));
            if (index >= 0) {
                // rangeValues is read at the same index, so the two lists run in parallel. This
                // adds "Switch: On", with ", " before every dp after the first.
                text.append(text.length() > 0 ? ", " : "").append(dp.getDpName()).append(": ").append(dp.getRangeValues().get(index));
            }
        }
        return text.toString();
    }

    /**
     * Repeat days "0111110" (Sunday first) as text: once, every day, or the days' short names.
     */
    public static String getRepeatText(Context context, String loops) {
        // An empty string has no '1' either and reads as once.
        if (loops.indexOf('1') < 0) {
            return context.getString(R.string.ty_alarm_once);
        }
        if (loops.indexOf('0') < 0) {
            return context.getString(R.string.ty_alarm_every_day);
        }
        String[] days = DateFormatSymbols.getInstance().getShortWeekdays();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < loops.length(); i++) {
            // "0100010" picks i = 1 and 5, so days[2] and days[6], the default locale's short
            // Monday and Friday names, joined by a space.
            if (loops.charAt(i) == '1') {
                // Calendar.SUNDAY is 1.
                text.append(text.length() > 0 ? " " : "").append(days[i + 1]);
            }
        }
        return text.toString();
    }
}
