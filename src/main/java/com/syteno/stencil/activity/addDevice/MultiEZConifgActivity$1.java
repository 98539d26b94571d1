package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.adapter.DevConfigSuccessAdapter;
import com.syteno.stencil.bean.DevConfigFacadeBean;

/**
 * Rename listener for the device list; onItemRenameClick receives the tapped rename TextView
 * together with the device bean of that row.
 */
class MultiEZConifgActivity$1 implements DevConfigSuccessAdapter.OnItemRenameOnClickLisenter {
    final MultiEZConifgActivity val$a;

    static {
        fixHelper.fixfunc(new int[]{21425, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MultiEZConifgActivity$1(MultiEZConifgActivity activity)
    {
        this.val$a = activity;
    }

    @Override
    public void onItemRenameClick(TextView renameTv, DevConfigFacadeBean bean) {
        val$a.mPresenter.renameDevice(bean, new MultiEZConifgActivity$1$1(this, bean));
    }
}
