/*
 * Splits the widget list into pages of PAGE_SIZE for a ViewPager, each page a new RecyclerView in
 * a COLUMNS-wide grid backed by a WidgetRecycleViewAdapter over that page's slice. updateData and
 * setOnItemClickListener both notify, and getItemPosition answers POSITION_NONE, so every page is
 * built again with the current data and listener.
 */
package com.syteno.stencil.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.syteno.stencil.bean.WidgetItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of switch widgets for the float panel: a grid of up to PAGE_SIZE widgets on each page.
 */
public class WidgetPagerAdapter extends PagerAdapter {
    private static final int COLUMNS = 3;
    private static final int PAGE_SIZE = 6;

    private final Context mContext;
    private List<WidgetItemBean> mData = new ArrayList<>();
    private WidgetRecycleViewAdapter.OnItemClickListener mListener;

    public WidgetPagerAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(WidgetRecycleViewAdapter.OnItemClickListener listener) {
        mListener = listener;
        notifyDataSetChanged();
    }

    public void updateData(List<WidgetItemBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up: 7 widgets give (7 + 5) / 6 = 2 pages, 6 give 1, and none give 0.
        return (mData.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView page = new RecyclerView(mContext);
        page.setLayoutManager(new GridLayoutManager(mContext, COLUMNS));
        // For page 1 of 7 widgets, end is min(7, 12) = 7, so the slice is subList(6, 7) with one
        // widget.
        int end = Math.min(mData.size(), (position + 1) * PAGE_SIZE);
        page.setAdapter(new WidgetRecycleViewAdapter(mData.subList(position * PAGE_SIZE, end), mListener));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Every page is made again when the data changes, so the widgets show the new states.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
