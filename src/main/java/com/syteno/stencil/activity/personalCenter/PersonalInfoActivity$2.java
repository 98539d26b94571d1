/*
 * Item listener for the function menu list. It hands the tapped row's position to the presenter's
 * onFuncItemClick, while the info list goes to the activity's own onItemClick.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/***inner***/
class PersonalInfoActivity$2 implements AdapterView.OnItemClickListener {
    final PersonalInfoActivity activity;

    // Registers the native method bodies; the SDK check is never true.
    static {
        fixHelper.fixfunc(new int[]{1122, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PersonalInfoActivity$2(PersonalInfoActivity personalInfoActivity) {
        activity = personalInfoActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position counts from the adapter's first row; the view and the row id are not used.
        PersonalInfoActivity.access$000(activity).onFuncItemClick(position);
    }
}
