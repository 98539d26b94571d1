/*
 * Receives the result of the single-choice dialog opened for one alarm data point row. The chosen
 * index is stored in the bean and the matching range value is written into the row's content text,
 * so the row shows the choice without a rebind.
 */
package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.utils.DialogUtil;
import com.tuya.smart.widget.recyclerView.OnItemClickListener;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.AlarmDpBean;

class AlarmDpListAdapter$1$1 implements DialogUtil.SingleChoiceDialogInterface{
    final OnItemClickListener parent;
    final View view;
    final AlarmDpBean bean;

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{17093, 17094});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AlarmDpListAdapter$1$1(OnItemClickListener parent, View view, AlarmDpBean bean) {
        this.parent = parent;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onChoose(DialogInterface dialogInterface, int index) {
        // The index is used directly as a position in the range values, so it must lie within that
        // list.
        bean.setSelected(index);
        ((TextView) view.findViewById(R.id.setting_item_content)).setText(bean.getRangeValues().get(index));
    }

    /**
     * Cancelling leaves the earlier selection and the row text unchanged.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }
}
