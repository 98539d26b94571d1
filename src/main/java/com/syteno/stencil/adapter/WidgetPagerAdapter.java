package com.syteno.stencil.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.syteno.stencil.bean.WidgetItemBean;

import java.util.List;

/**
 * Pages of switch widgets for the float panel.
 */
public class WidgetPagerAdapter extends PagerAdapter {
    private final Context mContext;

    public WidgetPagerAdapter(Context context) {
        mContext = context;
    }

    public native void setOnItemClickListener(WidgetRecycleViewAdapter.OnItemClickListener listener);

    public native int getPagerSize();

    public native void updateData(List<WidgetItemBean> list);

    @Override
    public native int getCount();

    @Override
    public native boolean isViewFromObject(View view, Object object);
}
