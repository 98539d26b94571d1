/*
 * Builds the expanded floating panel. It inflates a layout, records the content area's declared
 * size into static fields, wires a dotted pager to a widget adapter, and toggles an empty-state
 * label when data arrives. Pressing the close button first notifies the optional close listener
 * and then removes this view through the window manager, so the view must already have been added
 * through that service before the button is pressed.
 */
package com.syteno.stencil.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.adapter.WidgetPagerAdapter;
import com.syteno.stencil.adapter.WidgetRecycleViewAdapter;
import com.syteno.stencil.bean.WidgetItemBean;
import com.syteno.stencil.widget.ViewPagerWithDot;

import java.util.List;

import unnamed.DisplayUtil;

/**
 * 自定义一个大的浮动窗口界面。
 */
public class FloatWindowBigView extends LinearLayout {
    private ViewPagerWithDot mViewPager;
    private WidgetPagerAdapter mAdapter;
    private TextView mTvNoneData;

    private OnClosePanelListener mOnClosePanelListener;

    /**
     * 记录大悬浮窗的宽度
     */
    public static int viewWidth;

    /**
     * 记录大悬浮窗的高度
     */
    public static int viewHeight;


    public FloatWindowBigView(final Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.launcher_switch_panel, this);
        View view = findViewById(R.id.ll_switch_panel_content);
        // These fields are static, so the panel constructed last sets the size that every caller
        // reads. A match_parent or wrap_content declaration yields the negative layout constants
        // rather than pixels.
        viewWidth = view.getLayoutParams().width;
        viewHeight = view.getLayoutParams().height;
        mViewPager = findViewById(R.id.vp_widget_panel);
        mViewPager.setDotVisibility(View.VISIBLE);
        mViewPager.setPageMargin(0);
        // The dot row is lifted 10 dp from the bottom, converted to pixels for this context.
        mViewPager.setDotMarginBottom(DisplayUtil.dip2px(context, 10.0F));
        mAdapter = new WidgetPagerAdapter(context);
        mViewPager.setAdapter(mAdapter);
        mTvNoneData = (TextView) findViewById(R.id.tv_none_content);

        findViewById(R.id.bt_panel_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                back(context);
            }
        });


    }

    private void back(Context context) {
        if (mOnClosePanelListener != null) {
            mOnClosePanelListener.onClosePanel();
        }
        closeWindow(context);
    }

    private void closeWindow(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeView(FloatWindowBigView.this);
    }

    /**
     * 点击每个小部件的回调
     *
     * @param listener
     */
    public void setOnItemClickListener(WidgetRecycleViewAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    /**
     * 关闭时的回调事件
     *
     * @param listener
     */
    public void setOnClosePanelListener(OnClosePanelListener listener) {
        mOnClosePanelListener = listener;
    }

    public void updateData(List<WidgetItemBean> list) {
        // A null or empty list only shows the placeholder, and the adapter keeps its previous
        // pages. INVISIBLE below hides the label but keeps its space in the layout.
        if (list == null || list.size() == 0) {
            mTvNoneData.setVisibility(VISIBLE);
        } else {
            mTvNoneData.setVisibility(INVISIBLE);
            mAdapter.updateData(list);
        }
    }

    public interface OnClosePanelListener {
        void onClosePanel();

    }
}
