/*
 * Lists alarm data points, each row showing a name and its selected value, and lets the user pick
 * the value. Every row holder gets the shared mOnItemClickListener. A tap opens a single-choice
 * dialog of the bean's range values with the current selection checked, and the dialog callback
 * writes the choice back into the bean and the row. The RecyclerView overrides cast and forward to
 * the typed create and bind methods.
 */
package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.tuya.smart.utils.DialogUtil;
import com.tuya.smart.widget.recyclerView.BaseArrayAdapter;
import com.tuya.smart.widget.recyclerView.OnItemClickListener;
import com.syteno.stencil.bean.AlarmDpBean;

import java.util.List;

public class AlarmDpListAdapter extends BaseArrayAdapter{

    /**
     * One listener instance is shared by all rows; the position it receives comes from the tapped
     * holder.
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
        public void onItemClick(View view, int position) {
            // The position indexes mData, so it must still be a valid adapter position when the
            // tap arrives.
            AlarmDpBean bean = (AlarmDpBean) mData.get(position);
            DialogUtil.singleChoiceDialog(mContext, bean.getDpName(), bean.getRangeValues().toArray(new String[0]),
                    bean.getSelected(), new AlarmDpListAdapter$1$1(this, view, bean));
        }
    };

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{22391, 22392, 22393, 22394});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AlarmDpListAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    public AlarmDpListViewHolder onCreateDpViewHolder(ViewGroup parent, int viewType) {
        return new AlarmDpListViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false), mOnItemClickListener);
    }

    public void onBindViewHolder(AlarmDpListViewHolder holder, int position) {
        AlarmDpBean bean = (AlarmDpBean) mData.get(position);
        holder.settingTitle.setText(bean.getDpName());
        // A negative selection means nothing is chosen yet and shows empty text; otherwise it
        // indexes the range values, so selection 1 with values [low, high] shows high.
        holder.settingContent.setText(bean.getSelected() < 0 ? "" : bean.getRangeValues().get(bean.getSelected()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDpViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AlarmDpListViewHolder.
        onBindViewHolder((AlarmDpListViewHolder) holder, position);
    }
}
