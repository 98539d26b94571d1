package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.OperateBean;

import java.util.List;

public class OperateAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    private OperateBean mChooseBean;
    private List<OperateBean> mDataList;

    /**
     * One listener instance is shared by every row holder, so it can hold no per-row state. Field
     * initializers run before the constructor body, so it is already set when the first holder
     * receives it.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        static {
            fixHelper.fixfunc(new int[]{20660, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onClick(View v) {
            mChooseBean = (OperateBean) v.getTag();
            notifyDataSetChanged();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(mChooseBean);
            }
        }
    };

    static {
        fixHelper.fixfunc(new int[]{9389, 9390, 9391, 9392, 9393, 9394, 9395, 9396});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The given list is kept by reference, not copied. mChooseBean starts null.
     */
    public OperateAdapter(Context context, List<OperateBean> data) {
        mDataList = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateOperateViewHolder(parent, viewType);
    }

    public OperateViewHolder onCreateOperateViewHolder(ViewGroup parent, int viewType) {
        return new OperateViewHolder(mLayoutInflater.inflate(R.layout.item_scene_operate, parent, false), mOnClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((OperateViewHolder) holder, position);
    }

    public void onBindViewHolder(OperateViewHolder holder, int position) {
        holder.update(mDataList.get(position));
        // A line above the first row only; the others share the line between rows.
        holder.topLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public native OperateBean getChooseBean();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void updateData(List<OperateBean> operateBeanList) {
        mDataList = operateBeanList;
        mChooseBean = null;
        notifyDataSetChanged();
    }

    /**
     * The whole row view, not a child, gets the shared click listener, so a tap anywhere on the
     * row goes to it.
     */
    class OperateViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private TextView tvTitle;
        private ImageView ivChoose;
        private View topLine;
        private View middleLine;

        static {
            fixHelper.fixfunc(new int[]{4226, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The listener is attached before the child lookups. All four ids must exist in the row
         * layout, or those fields are null.
         */
        public OperateViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            this.contentView = itemView;
            contentView.setOnClickListener(onClickListener);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivChoose = (ImageView) itemView.findViewById(R.id.iv_choose);
            topLine = itemView.findViewById(R.id.menu_list_divider_start);
            middleLine = itemView.findViewById(R.id.menu_list_divider_mid);
        }

        public void update(OperateBean bean) {
            contentView.setTag(bean);
            tvTitle.setText(bean.getTitle());
            ivChoose.setVisibility(bean == mChooseBean ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OperateBean operateBean);
    }
}
