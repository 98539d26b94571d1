// Stand-in for the vendor SDK's ListView array adapter (not served): the members the app uses.
package com.tuya.smart.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import unnamed.ViewBinder;

/**
 * Rows are inflated from the resource; view2Holder wraps a new row, bindView fills it.
 */
public abstract class BaseListArrayAdapter extends ArrayAdapter {
    private final int mResource;

    public BaseListArrayAdapter(Context context, int resource, List data) {
        super(context, resource, data);
        mResource = resource;
    }

    protected abstract ViewBinder view2Holder(View contentView);

    protected abstract void bindView(ViewBinder holder, Object item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
            convertView.setTag(view2Holder(convertView));
        }
        bindView((ViewBinder) convertView.getTag(), getItem(position));
        return convertView;
    }
}
