/*
 * Backs a list of alarm options, each row a string resource name with a check mark. Marks come
 * from mOption, a string read position by position alongside the name list, where '1' at a
 * position marks that row. setOptionList swaps both together and redraws the list.
 */
package com.syteno.stencil.adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;

import java.util.ArrayList;

public class AlarmOptionAdapter extends BaseAdapter {
    private static final String TAG = "AlarmOptionAdapter";
    private final LayoutInflater mInflater;
    private ArrayList<Integer> mNameList = new ArrayList<>();
    /**
     * Must have at least as many characters as mNameList has entries, because getView reads one
     * character per row.
     */
    private String mOption;

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{22588, 22589, 22590, 22591, 22592, 22593, 22594});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AlarmOptionAdapter(Activity activity,String option){
        mInflater = LayoutInflater.from(activity);
        mOption = option;
    }

    @Override
    public int getCount() {
        return mNameList.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is the name's string resource id, not its text.
        return getNameRes(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public Integer getNameRes(int position) {
        return mNameList.get(position);
    }

    /**
     * A row shows its name, and its mark when its place in the option string holds '1'.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused through convertView; the text and the mark are both set on every call,
        // so a reused row never keeps another row's state.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_alarm_option, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_alarm_option)).setText(getNameRes(position));
        // With option "101", rows 0 and 2 are marked and row 1 is not; any character other than
        // '1' counts as unmarked.
        convertView.findViewById(R.id.iv_alarm_option_check).setVisibility(mOption.charAt(position) == '1' ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    public void setOptionList(ArrayList<Integer> optionList, String option) {
        // The given list is kept, not copied, so later changes to it show up here; getOptionList
        // returns that same list.
        mNameList = optionList;
        mOption = option;
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getOptionList() {
        return mNameList;
    }
    
}
