package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.bean.PlaceFacadeBean;

/**
 * Click handler for one place row. Its final fields tie it to the adapter, holder and bean it was
 * created with.
 */
class PlaceItemClickListener implements View.OnClickListener {
    final PlaceAdapter adapter;
    final PlaceAdapter.ViewHolder holder;
    final PlaceFacadeBean bean;

    static {
        fixHelper.fixfunc(new int[]{2476, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PlaceItemClickListener(PlaceAdapter placeAdapter, PlaceAdapter.ViewHolder viewHolder, PlaceFacadeBean placeFacadeBean) {
        adapter = placeAdapter;
        holder = viewHolder;
        bean = placeFacadeBean;
    }

    @Override
    public void onClick(View view) {
        holder.choose.setVisibility(View.VISIBLE);
        PlaceAdapter.access$000(adapter).onItemClick(bean);
    }
}
