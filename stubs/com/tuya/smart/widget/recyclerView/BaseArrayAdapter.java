// Stand-in for the vendor SDK's list-backed RecyclerView adapter (not served): the members the app uses.
package com.tuya.smart.widget.recyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseArrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List mData;

    public BaseArrayAdapter(Context context, int layoutId, List data) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
