// Stand-in for the vendor SDK's ListView array adapter (not served): the members the app uses.
package com.tuya.smart.base;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.List;

import unnamed.ViewBinder;

/**
 * Rows are inflated from the resource; view2Holder wraps a new row, bindView fills it.
 */
public abstract class BaseListArrayAdapter extends ArrayAdapter {

    public BaseListArrayAdapter(Context context, int resource, List data) {
        super(context, resource, data);
    }

    protected abstract ViewBinder view2Holder(View contentView);

    protected abstract void bindView(ViewBinder holder, Object item);
}
