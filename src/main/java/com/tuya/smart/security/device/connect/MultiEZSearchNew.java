/*
 * Finds devices that take an EZ-mode config broadcast by repeatedly querying the bind model with
 * the builder's token. startSearch starts the config and queries once. Each device list that
 * arrives in handleMessage is compared with what was seen before, and a new query is scheduled 500
 * ms later. Queries keep repeating until stopSearch, an error message or onDestroy clears the
 * searching flag. Two maps keyed by device UUID remember which devices were already reported as
 * found and which as active.
 */
package com.tuya.smart.security.device.connect;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.device.api.response.GwDevResp;
import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.android.device.link.EZConfigBuilder;
import com.tuya.smart.android.device.model.IECBindModel;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.common.ECBindModel;
import com.tuya.smart.security.device.view.IEZSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiEZSearchNew extends BasePresenter implements IEZSearch {
	private final IECBindModel bindModel;
	private EZConfigBuilder configBuilder;
	private String gatewayId;
	private String mToken;
	private String ssid;
	private boolean searching;
	private IMultiEZSearchListener listener;
	private Map<String, Boolean> pendingDevices;
	private Map<String, Boolean> foundDevices;

	static {
		fixHelper.fixfunc(new int[]{15003, 15004, 15005, 15006, 15007, 15008, 15009, 15010, 15011, 15012, 15013, 15014});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	static String access$3000(MultiEZSearchNew x0) {
		return x0.gatewayId;
	}

	static String access$3100(MultiEZSearchNew x0) {
		return x0.mToken;
	}

	public void setSearchListener(IMultiEZSearchListener listener) {
		this.listener = listener;
	}

	/**
	 * Must be called before startSearch: startSearch builds from this builder, and the token read
	 * here is what every query sends.
	 */
	public void setConfigBuilder(EZConfigBuilder builder) {
		this.configBuilder = builder;
		this.mToken = builder.getToken();
	}

	public void startSearch() {
		// Sends the config, then asks the cloud which devices took it until stopped.
		searching = true;
		configBuilder.build().start();
		queryDevices();
	}

	public void stopSearch() {
		searching = false;
		// Removes a pending delayed re-query; a device result already on its way is then ignored,
		// because searching is false.
		mHandler.removeMessages(4103);
	}

	private native void c();

	public MultiEZSearchNew(Context context) {
		super(context);
		this.pendingDevices = new HashMap();
		this.foundDevices = new HashMap();
		this.bindModel = new ECBindModel(TuyaSmartNetWork.getAppContext(), this.mHandler);
	}

	@Override
	public boolean handleMessage(Message message) {
		switch (message.what) {
			case ECBindModel.MSG_DEVICES:
				if (searching) {
					handleDevices((ArrayList<GwDevResp>) ((Result) message.obj).getObj());
					// The next query is scheduled only after this result is handled, so the
					// polling period is 500 ms plus the reply time.
					mHandler.sendEmptyMessageDelayed(4103, 500);
				}
				return true;
			case ECBindModel.MSG_DEVICES_ERROR:
				// Any query error ends the whole search, not just this round.
				stopSearch();
				return true;
			case 4103:
				queryDevices();
				return true;
		}
		return super.handleMessage(message);
	}

	private native void a(ActiveTokenBean bean);

	private native void a(String ssid);

	/**
	 * Example: a first reply with A inactive and B active reports found [A, B] and changed [B]; a
	 * later reply with both active reports nothing found and changed [A]. The listener is not
	 * null-checked and is called only for non-empty lists.
	 */
	private void handleDevices(ArrayList<GwDevResp> devices) {
		// Found: new devices that took the config; changed: devices that became active since.
		List<GwDevResp> found = new ArrayList<>();
		List<GwDevResp> active = new ArrayList<>();
		for (GwDevResp dev : devices) {
			if (!pendingDevices.containsKey(dev.getUuid())) {
				found.add(dev);
			}
			if (dev.isActive() && !foundDevices.containsKey(dev.getUuid())) {
				active.add(dev);
			}
			rememberDevice(dev);
		}
		if (!found.isEmpty()) {
			listener.onDevicesFound(found);
		}
		if (!active.isEmpty()) {
			listener.onDevicesChanged(active);
		}
	}

	private void rememberDevice(GwDevResp dev) {
		// Every UUID seen goes into pendingDevices, and active ones also go into foundDevices, so
		// a device is reported as found only on its first sighting and as changed only the first
		// time it is seen active.
		pendingDevices.put(dev.getUuid(), true);
		if (dev.isActive()) {
			foundDevices.put(dev.getUuid(), true);
		}
	}

	private void queryDevices() {
		if (searching) {
			bindModel.queryDevices(mToken);
		}
	}

	@Override
	public void onDestroy() {
		// Polling is stopped first so that no delayed re-query fires against a destroyed model.
		stopSearch();
		bindModel.onDestroy();
		super.onDestroy();
	}

	public interface IMultiEZSearchListener {
		void onDevicesFound(List<GwDevResp> devices);

		void onDevicesChanged(List<GwDevResp> devices);
	}
}
