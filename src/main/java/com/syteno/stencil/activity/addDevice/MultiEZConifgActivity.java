package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.adapter.DevConfigSuccessAdapter;
import com.syteno.stencil.bean.DevConfigFacadeBean;
import com.syteno.stencil.view.IMultiECBindView;

import java.util.List;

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
        // Runs once, when the class is first initialised, so it always happens before onCreate or
        // any other native method of an instance can run.
        fixHelper.fixfunc(new int[]{8127, 8128, 8129, 8130, 8131, 8132, 8133, 8134, 8135, 8136, 8137});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor for the mAdapter field, so code outside this class body can reach it; it
     * returns null if the adapter was never assigned.
     */
    static DevConfigSuccessAdapter access$000(MultiEZConifgActivity activity) {
        return activity.mAdapter;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void initView();

    @Override
    protected native void initPresenter();

    public native void initAdapter();

    @Override
    public native void updateDevList(List<DevConfigFacadeBean> mDevConfigBeanList);

    @Override
    public native void onClickShare();

    @Override
    public native void showSuccessPage();

    @Override
    public native void onClickFinish();

    @Override
    protected native String getPageName();

    @Override
    public native void hideProgressBar();

    @Override
    protected native void onDestroy();

    /**
     * DiffUtil callback that compares an old and a new device list, keyed by position in each
     * list.
     */
    public static class DiffCallback extends DiffUtil.Callback {

        private final List<DevConfigFacadeBean> mOldDatas, mNewDatas;

        static {
            fixHelper.fixfunc(new int[]{13409, 13410, 13411, 13412});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Both lists are stored by reference without null checks, so later changes to either list
         * change what the diff sees.
         */
        public DiffCallback(List<DevConfigFacadeBean> mOldDatas, List<DevConfigFacadeBean> mNewDatas) {
            this.mOldDatas = mOldDatas;
            this.mNewDatas = mNewDatas;
        }

        @Override
        public native int getOldListSize();

        @Override
        public native int getNewListSize();

        @Override
        public native boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        @Override
        public native boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

}
