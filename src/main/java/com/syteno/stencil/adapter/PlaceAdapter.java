package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreatePlaceViewHolder(parent, viewType);
    }

    public ViewHolder onCreatePlaceViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_place, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        PlaceFacadeBean bean = mPlaceFacadeBeans.get(position);
        holder.cityName.setText(bean.getCity());
        holder.choose.setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(new PlaceItemClickListener(this, holder, bean));
    }

    @Override
    public int getItemCount() {
        return mPlaceFacadeBeans.size();
    }

    public void setData(List<PlaceFacadeBean> placeBeanList) {
        mPlaceFacadeBeans.clear();
        mPlaceFacadeBeans.addAll(placeBeanList);
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Bridge for PlaceItemClickListener, which can't reach the private listener.
     */
    static OnItemClickListener access$000(PlaceAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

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
