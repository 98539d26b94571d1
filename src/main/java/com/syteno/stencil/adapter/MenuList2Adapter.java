/*
 * Binds MenuBean rows in a RecyclerView, showing the title and subtitle of each bean's IMenuBean,
 * and hands that IMenuBean to the OnItemClickListener on a tap. The listener may be set before or
 * after binding, as the click reads the field only when it fires.
 */
package com.syteno.stencil.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu rows (IMenuBean) of the panel more and device info lists.
 */
public class MenuList2Adapter extends RecyclerView.Adapter {
    private final LayoutInflater mInflater;
    /**
     * Empty until setData, so nothing is bound before data comes; setData keeps the caller's list
     * itself.
     */
    private List<MenuBean> mData = new ArrayList<>();
    private OnItemClickListener mListener;

    public MenuList2Adapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<MenuBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public MenuBean getItem(int position) {
        // Out-of-range positions, such as -1 or the size, give null instead of throwing.
        return position < 0 || position >= mData.size() ? null : mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(mInflater.inflate(R.layout.list_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The IMenuBean is taken once per bind and kept by the click listener, which each bind
        // replaces, so a recycled row reports the menu it now shows.
        final IMenuBean menu = mData.get(position).getData();
        MenuViewHolder row = (MenuViewHolder) holder;
        row.title.setText(menu.getTitle());
        row.subTitle.setText(menu.getSubTitle());
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (mListener != null) {
                    mListener.onItemClick(menu);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(IMenuBean menuBean);
    }

    /**
     * Finds the two text views once per row, so binds need no lookup.
     */
    private static class MenuViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subTitle;

        MenuViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.menu_item_title);
            subTitle = (TextView) itemView.findViewById(R.id.menu_item_subtitle);
        }
    }
}
