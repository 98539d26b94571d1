/*
 * Shows the devices bound in one multi-device network setup. The presenter pushes each new device
 * list through updateDevList, which diffs it against the adapter's data, swaps the list in and
 * refreshes the count text. Rename taps from the adapter go to the presenter, whose success
 * callback writes the name onto the bean and redraws the list. initAdapter dereferences
 * mRecyclerView, which only initView sets, so initView must have run before onCreate reaches
 * initAdapter.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.adapter.DevConfigSuccessAdapter;
import com.syteno.stencil.bean.DevConfigFacadeBean;
import com.syteno.stencil.view.IMultiECBindView;

import java.util.List;

import unnamed.DeviceBindPresenter;

/**
 * 多设备配网成功页面
 *
 */
public class MultiEZConifgActivity extends DeviceBindActivity implements IMultiECBindView {
    private static final String TAG = "MultiEZConifgActivity";
    private View mSuccessImageView;
    private RecyclerView mRecyclerView;
    private DevConfigSuccessAdapter mAdapter;
    private View mProgressBar;
    private TextView mNumTextView;
    private View mDevAddSuccessView;

    static {
        fixHelper.fixfunc(new int[]{8127, 8128, 8129, 8130, 8131, 8132, 8133, 8134, 8135, 8136, 8137});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor the rename success callback uses to reach the private adapter when it fires.
     */
    static DevConfigSuccessAdapter access$000(MultiEZConifgActivity activity) {
        return activity.mAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow whatever sets mRecyclerView, because initAdapter dereferences it.
        initAdapter();
    }

    @Override
    protected void initView() {
        // The layout is set first, since findViewById below reads from it and returns null before
        // it exists.
        setContentView(R.layout.activity_multi_ez_config);
        super.initView();
        setTitle(getString(R.string.multi_title));
        mSuccessImageView = findViewById(R.id.iv_multi_success);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_multi_devices);
        mProgressBar = findViewById(R.id.pb_multi);
        mNumTextView = (TextView) findViewById(R.id.tv_multi_num);
        mDevAddSuccessView = findViewById(R.id.tv_multi_success);
    }

    @Override
    protected void initPresenter() {
        // The presenter sees a multi view and binds several devices.
        mPresenter = new DeviceBindPresenter(this, this);
    }

    /**
     * Vertical linear layout, a density-based row gap and the adapter, whose rename listener holds
     * this activity.
     */
    public void initAdapter() {
        mAdapter = new DevConfigSuccessAdapter(this, new MultiEZConifgActivity$1(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MultiEZConifgActivity$2(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateDevList(List<DevConfigFacadeBean> mDevConfigBeanList) {
        // The diff is computed while the adapter still holds the old list. setData then swaps in
        // the new list, and dispatchUpdatesTo sends the row events, so setData must sit between
        // the two steps. For example, old [A, B] and new [A, B', C], where B' has B's id but a new
        // name, give one change at 1 and one insert at 2.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(mAdapter.getData(), mDevConfigBeanList));
        mAdapter.setData(mDevConfigBeanList);
        diff.dispatchUpdatesTo(mAdapter);
        // The count comes from the new list, so an empty list shows 0.
        mNumTextView.setText(getString(R.string.multi_num, mDevConfigBeanList.size()));
    }

    /**
     * Declared native: the body comes from a loaded native library, and a call made before it is
     * loaded throws UnsatisfiedLinkError.
     */
    @Override
    public native void onClickShare();

    /**
     * Nothing in this class hides these views again, so once shown they stay visible.
     */
    @Override
    public void showSuccessPage() {
        mSuccessImageView.setVisibility(View.VISIBLE);
        mDevAddSuccessView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickFinish() {
        super.onClickFinish();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void hideProgressBar() {
        // GONE also frees the bar's layout space, unlike INVISIBLE.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Compares two device lists for DiffUtil. Rows match by device id, and a matched row counts as
     * unchanged only while its name is equal. A rename therefore yields a change event rather than
     * a remove plus an insert.
     */
    public static class DiffCallback extends DiffUtil.Callback {

        /**
         * Both lists are kept by reference, so neither should be altered while calculateDiff runs.
         */
        private final List<DevConfigFacadeBean> mOldDatas, mNewDatas;

        static {
            fixHelper.fixfunc(new int[]{13409, 13410, 13411, 13412});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public DiffCallback(List<DevConfigFacadeBean> mOldDatas, List<DevConfigFacadeBean> mNewDatas) {
            this.mOldDatas = mOldDatas;
            this.mNewDatas = mNewDatas;
        }

        @Override
        public int getOldListSize() {
            return mOldDatas.size();
        }

        @Override
        public int getNewListSize() {
            return mNewDatas.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // TextUtils.equals treats two null ids as equal, so beans without an id all match each
            // other.
            return TextUtils.equals(mOldDatas.get(oldItemPosition).getDevId(), mNewDatas.get(newItemPosition).getDevId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Only the name is compared, so a change to any other bean field causes no rebind.
            return TextUtils.equals(mOldDatas.get(oldItemPosition).getName(), mNewDatas.get(newItemPosition).getName());
        }
    }

}
