// Stand-in for the vendor SDK's device activator (not served): sends the config through the SDK's
// EZ search and reports each device as the cloud sees it (found, bound, active); it gives up after
// the builder's time.
package com.tuya.smart.common;

import android.os.Message;

import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.android.device.link.EZConfigBuilder;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.builder.ActivatorBuilder;
import com.tuya.smart.security.device.connect.MultiEZSearchNew;

import java.util.List;

public class DeviceActivator extends MultiEZSearchNew implements ITuyaActivator, MultiEZSearchNew.IMultiEZSearchListener {
    private static final int MSG_TIMEOUT = 4104;
    private final ITuyaSmartActivatorListener mListener;
    private final long mTimeOut;
    /** several devices, or the first one only */
    private final boolean mMulti;

    public DeviceActivator(ActivatorBuilder builder, EZConfigBuilder config, boolean multi) {
        super(builder.getContext());
        mListener = builder.getListener();
        mTimeOut = builder.getTimeOut();
        mMulti = multi;
        setSearchListener(this);
        setConfigBuilder(config.setSsid(builder.getSsid()).setPassword(builder.getPassword()).setToken(builder.getToken()));
    }

    @Override
    public void start() {
        startSearch();
        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, mTimeOut * 1000);
    }

    @Override
    public void stop() {
        stopSearch();
        mHandler.removeMessages(MSG_TIMEOUT);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == MSG_TIMEOUT) {
            stopSearch();
            mListener.onError("TIMEOUT", "No device was activated in time.");
            return true;
        }
        if (message.what == ECBindModel.MSG_DEVICES_ERROR) {
            stop();
            mListener.onError(((Result) message.obj).getErrorCode(), ((Result) message.obj).getError());
            return true;
        }
        return super.handleMessage(message);
    }

    @Override
    public void onDevicesFound(List<GwDevResp> devices) {
        for (GwDevResp dev : devices) {
            mListener.onStep("device_find", dev.getUuid());
        }
    }

    @Override
    public void onDevicesChanged(List<GwDevResp> devices) {
        for (GwDevResp dev : devices) {
            // The device is in the SDK's list before the app hears of it.
            TuyaSmartDevice.getInstance().addGw(dev.getGwId());
            mListener.onStep("device_bind_success", dev.getGwId());
            mListener.onActiveSuccess(dev);
            if (!mMulti) {
                stop();
                return;
            }
        }
    }
}
