/*
 * Shows MenuBean rows in a ListView: the title from the bean's data, the subtitle from the bean
 * itself, and a divider drawn from its BorderBean. setData keeps the caller's list and redraws; a
 * recycled row is rebound in full.
 */
package com.syteno.stencil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.BorderBean;
import com.syteno.stencil.bean.MenuBean;

import java.util.ArrayList;

/**
 * Menu rows (MenuBean) of the personal centre, personal info and about lists.
 */
public class MenuListAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    /**
     * Empty until setData, so the count starts at 0.
     */
    private ArrayList<MenuBean> mData = new ArrayList<>();

    public MenuListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<MenuBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_menu_item, parent, false);
        }
        MenuBean menu = mData.get(position);
        ((TextView) convertView.findViewById(R.id.menu_item_title)).setText(menu.getData().getTitle());
        ((TextView) convertView.findViewById(R.id.menu_item_subtitle)).setText(menu.getSubTitle());
        View border = convertView.findViewById(R.id.menu_item_border);
        BorderBean borderBean = menu.getBorderBean();
        // The border is hidden for a null BorderBean and shown otherwise, set on every bind so a
        // recycled row does not keep the last row's border.
        border.setVisibility(borderBean == null ? View.GONE : View.VISIBLE);
        if (borderBean != null) {
            // isThin picks the thin middle drawable, else the normal one.
            border.setBackgroundResource(borderBean.isThin() ? R.drawable.menu_list_thin_middle : R.drawable.menu_list_middle);
        }
        return convertView;
    }
}
