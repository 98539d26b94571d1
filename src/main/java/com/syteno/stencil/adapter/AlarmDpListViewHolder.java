/*
 * Holds the title and content views of one alarm data point row and reports a tap on the whole row
 * to the given item listener, with the holder's current adapter position.
 */
package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.widget.recyclerView.OnItemClickListener;
import com.syteno.stencil.R;

public class AlarmDpListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public TextView settingTitle;
    public TextView settingContent;
    /**
     * Set once in the constructor; onClick calls it without a null check, so a null listener fails
     * on the first tap.
     */
    private OnItemClickListener mListener;

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{9521, 9522, 9523, 9524, 9525});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AlarmDpListViewHolder(View contentView, OnItemClickListener listener) {
        super(contentView);
        mListener = listener;
        settingTitle = (TextView) contentView.findViewById(R.id.setting_item_title);
        settingContent = (TextView) contentView.findViewById(R.id.setting_item_content);
        contentView.setOnClickListener(this);
    }

    public native TextView getSettingTitle();

    public native void setSettingTitle(TextView settingTitle);

    public native TextView getSettingContent();

    public native void setSettingContent(TextView settingContent);

    @Override
    public void onClick(View v) {
        // The position is read at tap time, so it follows later inserts or moves; it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        mListener.onItemClick(v, getAdapterPosition());
    }
}
