package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.PlaceFacadeBean;

import java.util.ArrayList;
import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter {

    private List<PlaceFacadeBean> mPlaceFacadeBeans;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{19958, 19959, 19960, 19961, 19962, 19963, 19964});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The list starts empty rather than null, so it is non-null before the first setData call.
     */
    public PlaceAdapter(Context context) {
        mContext = context;
        this.mPlaceFacadeBeans = new ArrayList<>();
    }

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public native ViewHolder onCreatePlaceViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public native void onBindViewHolder(ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public native void setData(List<PlaceFacadeBean> placeBeanList);

    public native void setmOnItemClickListener(OnItemClickListener onItemClickListener);

    public interface OnItemClickListener {
        void onItemClick(PlaceFacadeBean placeFacadeBean);
    }

    /**
     * Looks up the city name and choice marker once per holder. A missing id leaves that field
     * null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView cityName;
        View choose;

        public ViewHolder(View itemView) {
            super(itemView);
            cityName = (TextView) itemView.findViewById(R.id.tv_city_name);
            choose = itemView.findViewById(R.id.iv_choose);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
