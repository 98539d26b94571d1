package com.tuya.smart.common;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.model.IMqttManager;
import com.tuya.smart.android.device.model.IMqttModel;
import com.tuya.smart.android.device.mqtt.Connection;
import com.tuya.smart.android.device.mqtt.IMqttCallback;
import com.tuya.smart.android.device.mqtt.TuyaMqttCallback;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.TuyaSmartNetWork;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Process-wide singleton; the constructor is private, so the only way to get one is getInstance.
 */
public class MqttModel extends BaseModel implements Handler.Callback, NetWorkStatusEvent, IMqttModel {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private volatile static MqttModel instance;


    private SafeHandler handler;
    private long lastTime;
    private int retryCount = 0;

    private Connection connection;
    private AtomicBoolean connecting;
    private AtomicBoolean subscribing;
    private ArrayList<String> topics;
    private IMqttManager mqttManager;
    private TuyaMqttCallback mqttCallback;
    private IMqttActionListener mqttActionListener;
    private IMqttCallback callback;

    static {
        fixHelper.fixfunc(new int[]{3435, 3436, 3437, 3438, 3439, 3440, 3441, 3442, 3443, 3444, 3445, 3446, 3447, 3448,
                3449, 3450, 3451, 3452, 3453, 3454, 3455, 3456, 3457, 3458, 3459, 3460, 3461, 3462, 3463, 3464});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridges that let the nested listener classes reach these private members.
     */
    static IMqttCallback access$3000(MqttModel model) {
        return model.callback;
    }

    static SafeHandler access$3100(MqttModel model) {
        return model.handler;
    }

    static AtomicBoolean access$3200(MqttModel model) {
        return model.connecting;
    }

    static AtomicBoolean access$3300(MqttModel model) {
        return model.subscribing;
    }

    static Connection access$3400(MqttModel model) {
        return model.connection;
    }

    static ArrayList access$3500(MqttModel model) {
        return model.topics;
    }

    static void access$3600(MqttModel model) {
        model.startHeartbeat();
    }

    public native void initialize();

    private MqttModel(Context ctx) {
        super(ctx, new SafeHandler(Looper.getMainLooper()));

        // The manager type is chosen once here from TuyaSmartNetWork.mSdk; later changes to that
        // flag do not swap it.
        if (TuyaSmartNetWork.mSdk) {
            mqttManager = new SdkMqttManager();
        } else {
            mqttManager = new DefaultMqttManager();
        }

        // Called last, after mqttManager is assigned, so initialize already sees the chosen
        // manager.
        initialize();
    }

    /**
     * The first call builds the instance with TuyaSmartNetWork.getAppContext(), which must be
     * usable by then.
     */
    public static MqttModel getInstance() {
        // This unlocked check keeps later calls lock-free; the second check inside the lock stops
        // two threads from both constructing.
        if (null == instance) {
            synchronized (MqttModel.class) {
                if (null == instance) {
                    instance = new MqttModel(TuyaSmartNetWork.getAppContext());
                }
            }
        }
        return instance;
    }

    @Override
    public native void close();

    @Override
    public native void onDestroy();

    @Override
    public native IMqttModel setCallback(IMqttCallback callback);

    @Override
    public native void connect();

    public native void reconnectNow();

    private native void startConnect();

    private native void reconnect();

    private native void scheduleReconnect();

    private native void startHeartbeat();

    private native void stopHeartbeat();

    private native void checkNetwork();

    private native boolean isNetworkAvailable();

    public native Connection getConnection();

    @Override
    public native boolean isRealConnect();

    @Override
    public native void onEvent(NetWorkStatusEventModel event);

    public native void unsubscribe(String topic);

    private native void unsubscribeTopics(String[] topicFilters);

    private native void subscribeTopics(String[] topicFilters);

    private native void publishTopics(String[] topics);

    private native void disconnect();

    public native void subscribeAll(String[] topicFilters);

    @Override
    public native void subscribe(String topicFilter);

    private native MqttAndroidClient createClient(Context context, String serverUrl, String clientId);

    public native void publishMessage(String message);

    private native void doConnect();

    public native AtomicBoolean getConnecting();

    public native AtomicBoolean getSubscribing();

    @Override
    public native boolean handleMessage(Message msg);

    /**
     * Its constructor is private, so only MqttModel can create it.
     */
    class MqttActionListener implements IMqttActionListener {
        static {
            fixHelper.fixfunc(new int[]{15511, 15512});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private MqttActionListener() {
        }

        @Override
        public native void onSuccess(IMqttToken asyncActionToken);

        @Override
        public native void onFailure(IMqttToken asyncActionToken, Throwable exception);

    }

    public native void publish(final String protocol, final String message, final IControlCallback callback);

}
