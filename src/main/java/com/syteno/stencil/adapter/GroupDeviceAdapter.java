package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.base.BaseListArrayAdapter;
import com.tuya.smart.sdk.bean.GroupDeviceBean;
import com.syteno.stencil.R;

import java.util.List;

import unnamed.GroupDeviceHelper;
import unnamed.ViewBinder;

/**
 * Rows come from the layout resource passed to the constructor. Each row is a
 * GroupDeviceViewHolder over the dot, icon and name views.
 */
public class GroupDeviceAdapter extends BaseListArrayAdapter {

    private static final String TAG = "GroupDeviceAdapter";

    static {
        fixHelper.fixfunc(new int[]{16921, 16922, 16923});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GroupDeviceAdapter(Context context, int resource, List data) {
        super(context, resource, data);
    }

    @Override
    protected ViewBinder view2Holder(View contentView) {
        return new GroupDeviceViewHolder(contentView);
    }

    @Override
    protected void bindView(ViewBinder holder, Object item) {
        bindView(holder, (GroupDeviceBean) item);
    }

    /**
     * Overload of the untyped bindView above that takes the device bean directly.
     */
    protected void bindView(ViewBinder holder, GroupDeviceBean deviceInfoBean) {
        holder.bind(deviceInfoBean);
    }

    public class GroupDeviceViewHolder extends ViewBinder {

        public ImageView dotImage;
        public ImageView iconImage;
        public TextView nameText;

        static {
            fixHelper.fixfunc(new int[]{8570, 8571});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Each child view is looked up once, when the holder is built, so binding a recycled row
         * does not search the view tree again. The ids must exist in the row layout, or the fields
         * stay null.
         */
        public GroupDeviceViewHolder(View contentView) {
            super(contentView);
            dotImage = (ImageView) contentView.findViewById(R.id.iv_device_list_dot);
            iconImage = (ImageView) contentView.findViewById(R.id.iv_device_icon);
            nameText = (TextView) contentView.findViewById(R.id.tv_device);
        }

        @Override
        public void bind(Object item) {
            bindDevice((GroupDeviceBean) item);
        }

        public void bindDevice(GroupDeviceBean device) {
            dotImage.setImageResource(device.isChecked() ? R.drawable.group_device_checked : R.drawable.group_device_unchecked);
            iconImage.setImageResource(R.drawable.ic_device_default);
            nameText.setText(device.getDeviceBean().getName());
            // A device that can't join now is shown faded.
            view.setAlpha(GroupDeviceHelper.isDeviceUnavailable(device.getDeviceBean()) ? 0.5f : 1f);
        }
    }

}
