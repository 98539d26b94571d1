/*
 * Keeps the repeat mask as a string with one '0' or '1' per day. Index 0 is Sunday, matching the
 * order of DAYS. Each tap flips one character and hands the adapter the same day list with the new
 * mask, so the rows redraw. back() returns the mask as the screen's result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.alarm.AlarmOptionActivity;
import com.syteno.stencil.adapter.AlarmOptionAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Repeat days of a timer: one row a day, Sunday first; a tap turns a day on or off, and going back
 * returns the days as "0111110".
 */
public class AlarmOptionPresenter extends BasePresenter {

    private static final Integer[] DAYS = {R.string.ty_alarm_sunday, R.string.ty_alarm_monday, R.string.ty_alarm_tuesday,
            R.string.ty_alarm_wednesday, R.string.ty_alarm_thursday, R.string.ty_alarm_friday, R.string.ty_alarm_saturday};

    private Activity mActivity;
    private AlarmOptionAdapter mAdapter;
    private String mOption;

    public AlarmOptionPresenter(Activity activity, ListView listView, String option) {
        super(activity);
        mActivity = activity;
        mOption = option;
        mAdapter = new AlarmOptionAdapter(activity, option);
        mAdapter.setOptionList(new ArrayList<>(Arrays.asList(DAYS)), option);
        listView.setAdapter(mAdapter);
    }

    public void onItemClick(int position) {
        // The mask needs at least position + 1 characters. Tapping Sunday (position 0) on
        // "0111110" gives "1111110".
        char[] days = mOption.toCharArray();
        // Any character other than '1' turns into '1'.
        days[position] = days[position] == '1' ? '0' : '1';
        mOption = new String(days);
        mAdapter.setOptionList(mAdapter.getOptionList(), mOption);
    }

    public void back() {
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(AlarmOptionActivity.EXTRA_ITEM_VALUE, mOption));
        mActivity.finish();
    }
}
