/*
 * Shows the user's groups and devices in one RecyclerView, with pull-to-refresh, an add-device
 * menu item and two tip views. DeviceListPresenter owns the data and the work. The fragment passes
 * lifecycle calls, refreshes and row actions to it. The presenter calls back through
 * IDeviceListFragmentView to toggle the spinner, replace the rows, patch one device's online state
 * or show the tips. The adapter keeps its own copy of the items and binds each row from either a
 * GroupBean or a DeviceBean.
 */
package com.syteno.stencil.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.DeviceOperateBean;
import com.syteno.stencil.bean.DpOperateBean;
import com.syteno.stencil.model.IDeviceListFragmentView;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceListPresenter;
import unnamed.GroupDeviceHelper;

/**
 * Home tab with the user's groups and devices; its DeviceListPresenter drives it.
 */
public class DeviceListFragment extends BaseFragment implements IDeviceListFragmentView {
    /**
     * Created in onCreateView and released in onDestroyView; every callback below assumes it
     * exists.
     */
    private DeviceListPresenter mPresenter;
    private SwipeRefreshLayout mRefreshLayout;
    private TextView mNetworkTip;
    private View mEmptyTip;
    /**
     * Created with the fragment rather than with its views, so it outlives a view re-creation and
     * keeps its last items.
     */
    private final DeviceAdapter mAdapter = new DeviceAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_list, container, false);
        initToolbar(view);
        setTitle(getString(R.string.home_my_devices));
        setMenu(R.menu.device_list, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any item of this menu starts adding a device.
                mPresenter.addDevice(true);
                return true;
            }
        });
        mNetworkTip = (TextView) view.findViewById(R.id.tv_network_tip);
        mEmptyTip = view.findViewById(R.id.tv_empty_tip);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        });
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_devices);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(mAdapter);
        // Built only after the views are found, because the refresh() call right after may call
        // loadStart and updateDeviceData on them.
        mPresenter = new DeviceListPresenter(this, this);
        mPresenter.refresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // Presenter first and views after, so its onDestroy runs while the layout still exists.
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected String getPageName() {
        return "DeviceListFragment";
    }

    @Override
    public void loadStart() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void loadFinish() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void updateDeviceData(List<Object> list) {
        // Copies the list, so later changes to the presenter's own list don't show until it calls
        // this again.
        mAdapter.mItems = new ArrayList<>(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The link state of a Bluetooth device; the others keep the state the cloud and the device
     * report, and every row shows the device's latest dps.
     */
    @Override
    public void updateDeviceOnlineStatus(String devId, boolean online) {
        // The instanceof check skips groups. Only devices with this id whose getAbility() is 5
        // change; all others keep their flag.
        for (Object item : mAdapter.mItems) {
            if (item instanceof DeviceBean && ((DeviceBean) item).getDevId().equals(devId) && ((DeviceBean) item).getAbility() == 5) {
                ((DeviceBean) item).setIsOnline(online);
            }
        }
        // Redraws every row, even when no item matched.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNetWorkTipView(int tipRes) {
        mNetworkTip.setText(tipRes);
        mNetworkTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNetWorkTipView() {
        mNetworkTip.setVisibility(View.GONE);
    }

    @Override
    public void showBackGroundTip() {
        mEmptyTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBackGroundTip() {
        mEmptyTip.setVisibility(View.GONE);
    }

    /**
     * Rows of groups and devices: icon, name, online state and, where there is one, the switch.
     */
    private class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * updateDeviceData replaces this list as a whole, while updateDeviceOnlineStatus edits its
         * DeviceBeans in place.
         */
        private List<Object> mItems = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass because RecyclerView.ViewHolder is abstract; each bind looks
            // the row's views up again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_device_list, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Object item = mItems.get(position);
            DeviceBean device;
            // -1 marks a plain device. A group row puts its id here and shows the state of the
            // device chooseGatewayDevice picks for it.
            long groupId = -1;
            String name;
            if (item instanceof GroupBean) {
                groupId = ((GroupBean) item).getId();
                name = ((GroupBean) item).getName();
                device = GroupDeviceHelper.chooseGatewayDevice((GroupBean) item);
            } else {
                device = (DeviceBean) item;
                name = device.getName();
            }
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_device)).setText(name);
            // A group for which chooseGatewayDevice gives no device shows as offline, with no
            // switch.
            boolean online = device != null && device.getIsOnline();
            ((TextView) row.findViewById(R.id.tv_device_status)).setText(online ? R.string.device_online : R.string.device_offline);
            SwitchCompat switchView = (SwitchCompat) row.findViewById(R.id.sb_device_switch);
            // The switch is shown only when there is a device and its operate bean reports a
            // switch.
            final DeviceOperateBean operate = device == null ? null : new DeviceOperateBean(device, groupId);
            switchView.setVisibility(operate != null && operate.hasSwitch() ? View.VISIBLE : View.GONE);
            if (operate != null && operate.hasSwitch()) {
                switchView.setChecked(!operate.isDeviceClose());
                switchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DpOperateBean command = operate.getSwitchDpOperateBean();
                        // A group id of -1 sends the command to the single device; any other id
                        // sends it to the whole group.
                        if (command.getGroupId() == -1) {
                            mPresenter.publishDeviceDps(command.getDevId(), command.getDps());
                        } else {
                            mPresenter.publishGroupDps(command.getGroupId(), command.getDps());
                        }
                        // The switch shows the device's state: its report turns it over.
                        ((SwitchCompat) v).setChecked(!operate.isDeviceClose());
                    }
                });
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.openDevice(item);
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The presenter's answer is passed back, so false leaves the long press
                    // unconsumed.
                    return mPresenter.removeItem(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
