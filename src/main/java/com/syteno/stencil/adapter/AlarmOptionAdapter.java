package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * ListView adapter over Integer options plus one option string.
 */
public class AlarmOptionAdapter extends BaseAdapter {
    private static final String TAG = "AlarmOptionAdapter";
    private final LayoutInflater mInflater;
    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<Integer> mNameList = new ArrayList<>();
    private String mOption;

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{22588, 22589, 22590, 22591, 22592, 22593, 22594});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AlarmOptionAdapter(Activity activity,String option){
        // The inflater is created once from the activity and kept for the adapter's lifetime.
        mInflater = LayoutInflater.from(activity);
        mOption = option;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    public native Integer getItem_2(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Replaces the list and the option string together. The constructor's option is only the
     * initial value.
     */
    public native void setOptionList(ArrayList<Integer> optionList, String option);

    public native ArrayList<Integer> getOptionList();
    
}
