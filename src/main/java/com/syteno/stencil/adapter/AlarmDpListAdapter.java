package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.tuya.smart.widget.recyclerView.BaseArrayAdapter;
import com.tuya.smart.widget.recyclerView.OnItemClickListener;

import java.util.List;

/**
 * Array-backed RecyclerView adapter whose rows are built from layoutId.
 */
public class AlarmDpListAdapter extends BaseArrayAdapter{

    /**
     * A single listener per adapter, created when the adapter is built. Because it is anonymous,
     * it also holds the enclosing adapter.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        static {
            // Registers the native implementations of this class's methods with the hotfix helper.
            fixHelper.fixfunc(new int[]{5451, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onItemClick(View view, int position);
    };

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{22391, 22392, 22393, 22394});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The list and layoutId go unchanged to BaseArrayAdapter.
     */
    public AlarmDpListAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    /**
     * RecyclerView itself calls only the RecyclerView.ViewHolder overrides below. These typed
     * variants take AlarmDpListViewHolder.
     */
    public native AlarmDpListViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType);

    public native void onBindViewHolder(AlarmDpListViewHolder holder, int position);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
}
