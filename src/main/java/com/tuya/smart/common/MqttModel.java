/*
 * Keeps one MQTT connection per process for the signed-in user and remembers the topics it should
 * be subscribed to. A connect runs through connect, checkNetwork, startConnect and doConnect, and
 * the connecting flag lets only one attempt run at a time. Its outcome arrives in MqttModel$1,
 * which resubscribes the topic list and starts a one-minute heartbeat. A main-looper handler
 * drives retries: failures post MSG_RECONNECT with a growing delay, and each heartbeat checks the
 * link and re-arms itself. Network events from the SDK event bus start an immediate reconnect or a
 * close.
 */
package com.tuya.smart.common;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.model.IMqttManager;
import com.tuya.smart.android.device.model.IMqttModel;
import com.tuya.smart.android.device.mqtt.Connection;
import com.tuya.smart.android.device.mqtt.IMqttCallback;
import com.tuya.smart.android.device.mqtt.TuyaMqttCallback;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttModel extends BaseModel implements Handler.Callback, NetWorkStatusEvent, IMqttModel {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static MqttModel instance;


    private SafeHandler handler;
    private long lastTime;
    /**
     * Counts reconnect tries since the last reconnectNow and sets the backoff shift in
     * scheduleReconnect; only reconnectNow resets it to 0.
     */
    private int retryCount = 0;

    private Connection connection;
    /**
     * Set when startConnect claims an attempt, and cleared by the connect listener, by a doConnect
     * that stops early or throws, and by disconnect.
     */
    private AtomicBoolean connecting;
    /**
     * Set while a subscribe request is pending and cleared by its listener or when the request
     * throws at once.
     */
    private AtomicBoolean subscribing;
    /**
     * Topics the model should be subscribed to, kept even while offline so each new connection can
     * resubscribe them. subscribe and doConnect add only absent entries, so the list holds no
     * duplicates.
     */
    private ArrayList<String> topics;
    private IMqttManager mqttManager;
    /**
     * One callback object for the model's lifetime, attached to every client that createClient
     * builds, so setCallback also reaches connections made later.
     */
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
     * These static accessors let the separate listener classes reach private state: the callback,
     * handler, connecting and subscribing flags, connection and topic list, as well as
     * startHeartbeat and scheduleReconnect.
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

    static void access$3700(MqttModel model) {
        model.scheduleReconnect();
    }

    private static final int MSG_RECONNECT = 1;
    private static final int MSG_HEARTBEAT = 2;
    /**
     * Heartbeat period of 60 000 ms.
     */
    private static final long HEARTBEAT_MILLIS = 60 * 1000;

    /**
     * Must run before anything else touches the handler, flags or topic list, which stay null
     * until then; the private constructor calls it. It also registers for network events and makes
     * a first connect attempt.
     */
    public void initialize() {
        handler = new SafeHandler(Looper.getMainLooper(), this);
        connecting = new AtomicBoolean(false);
        subscribing = new AtomicBoolean(false);
        topics = new ArrayList<>();
        mqttCallback = new TuyaMqttCallback();
        TuyaSmartSdk.getEventBus().register(this);
        connect();
    }

    private MqttModel(Context ctx) {
        super(ctx, new SafeHandler(Looper.getMainLooper()));

        // TuyaSmartNetWork.mSdk chooses the credential source: SdkMqttManager when it is set,
        // otherwise DefaultMqttManager, which reads the signed-in user.
        if (TuyaSmartNetWork.mSdk) {
            mqttManager = new SdkMqttManager();
        } else {
            mqttManager = new DefaultMqttManager();
        }

        initialize();
    }

    /**
     * The check outside the lock skips locking once the instance exists, and the check inside
     * stops two threads that both saw null from each building one.
     */
    public static MqttModel getInstance() {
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
    public void close() {
        // The pending heartbeat is removed first so it cannot reconnect afterwards. The handler
        // and the event bus registration stay, so connect can be used again.
        stopHeartbeat();
        disconnect();
    }

    @Override
    public void onDestroy() {
        close();
        TuyaSmartSdk.getEventBus().unregister(this);
        // Destroyed last because close still needs the handler to remove the heartbeat message.
        handler.destroy();
    }

    @Override
    public IMqttModel setCallback(IMqttCallback callback) {
        // Kept here for the listeners and also handed to the shared client callback, so incoming
        // messages on current and future connections reach it. Returns this for chaining.
        this.callback = callback;
        mqttCallback.setCallback(callback);
        return this;
    }

    @Override
    public void connect() {
        // With no network nothing happens, and the next network-available event calls
        // reconnectNow.
        checkNetwork();
    }

    public void reconnectNow() {
        // Resetting the count restarts the backoff at its shortest delay.
        retryCount = 0;
        reconnect();
    }

    private void startConnect() {
        // compareAndSet lets exactly one caller through while no attempt is in progress, and the
        // others return at once.
        if (connecting.compareAndSet(false, true)) {
            doConnect();
        }
    }

    /** A connect under way is left to end by itself. */
    private void reconnect() {
        if (!isRealConnect() && !connecting.get()) {
            // Dropping the old client first means doConnect always builds a fresh one.
            disconnect();
            connect();
        }
    }

    /**
     * retryCount is read before it is incremented, so the first delay uses shift 0, and min caps
     * the shift at 5 however many failures pile up.
     */
    private void scheduleReconnect() {
        // 2 s, 4 s, ... up to 64 s between tries.
        handler.sendEmptyMessageDelayed(MSG_RECONNECT, 2000L << Math.min(retryCount++, 5));
    }

    private void startHeartbeat() {
        // Removing first keeps exactly one heartbeat pending, even though every successful connect
        // calls this.
        stopHeartbeat();
        handler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_MILLIS);
    }

    private void stopHeartbeat() {
        handler.removeMessages(MSG_HEARTBEAT);
    }

    private void checkNetwork() {
        if (isNetworkAvailable()) {
            startConnect();
        }
    }

    private boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(mContext);
    }

    public Connection getConnection() {
        return connection;
    }

    @Override
    public boolean isRealConnect() {
        try {
            // The null check covers the time before the first connect and after disconnect.
            return connection != null && connection.getClient().isConnected();
        } catch (IllegalArgumentException e) {
            // paho's service no longer knows this client: it is not connected.
            return false;
        }
    }

    @Override
    public void onEvent(NetWorkStatusEventModel event) {
        // A regained network resets the backoff and reconnects at once, while a lost network stops
        // the heartbeat and drops the connection.
        if (event.isAvailable()) {
            reconnectNow();
        } else {
            close();
        }
    }

    public void unsubscribe(String topic) {
        unsubscribeTopics(new String[]{topic});
    }

    private void unsubscribeTopics(String[] topicFilters) {
        // While offline the topics are only forgotten, so the next connect will not resubscribe
        // them.
        if (!isRealConnect()) {
            topics.removeAll(Arrays.asList(topicFilters));
            return;
        }
        try {
            // The topics leave the list only when MqttModel$5 sees the broker confirm.
            connection.getClient().unsubscribe(topicFilters, null, new MqttModel$5(this, topicFilters));
        } catch (MqttException e) {
            scheduleReconnect();
        }
    }

    private void subscribeTopics(String[] topicFilters) {
        // An empty array sends nothing and leaves the subscribing flag untouched.
        if (isRealConnect() && topicFilters.length > 0) {
            subscribing.set(true);
            try {
                // new int[n] is all zeros, so every filter is subscribed with QoS 0.
                connection.getClient().subscribe(topicFilters, new int[topicFilters.length], null, new MqttModel$4(this, topicFilters));
            } catch (MqttException e) {
                // The flag is cleared on this path as well, and a backoff reconnect is scheduled
                // because the client refused the request.
                subscribing.set(false);
                scheduleReconnect();
            }
        }
    }

    private native void publishTopics(String[] topics);

    private void disconnect() {
        if (connection != null) {
            try {
                connection.getClient().disconnect();
            } catch (MqttException | IllegalArgumentException e) {
                // The connection is given up either way, also when paho's service no longer knows it.
            }
            // unregisterResources runs even when disconnect threw, and clearing connection makes
            // isRealConnect report false from then on.
            connection.getClient().unregisterResources();
            connection = null;
        }
        // Cleared last so that an attempt that was under way no longer blocks startConnect.
        connecting.set(false);
    }

    public void subscribeAll(String[] topicFilters) {
        subscribeTopics(topicFilters);
    }

    @Override
    public void subscribe(String topicFilter) {
        // A topic already in the list is ignored, so subscribing twice sends a single request.
        if (topics.contains(topicFilter)) {
            return;
        }
        // Added before any network call so the topic survives an offline or failed subscribe and
        // is sent on the next connect.
        topics.add(topicFilter);
        if (isRealConnect()) {
            subscribing.set(true);
            try {
                // Subscribes with QoS 0.
                connection.getClient().subscribe(topicFilter, 0, null, new MqttModel$2(this, topicFilter));
            } catch (MqttException e) {
                subscribing.set(false);
                scheduleReconnect();
            }
        }
    }

    private MqttAndroidClient createClient(Context context, String serverUrl, String clientId) {
        MqttAndroidClient client = new MqttAndroidClient(context, serverUrl, clientId);
        // Every client gets the same shared callback, so setCallback holds across reconnects.
        client.setCallback(mqttCallback);
        return client;
    }

    public native void publishMessage(String message);

    private void doConnect() {
        User user = TuyaSmartUserManager.getInstance().getUser();
        if (user == null || user.getDomain() == null) {
            // Nobody is signed in: the next connect after a login tries again.
            connecting.set(false);
            return;
        }
        // The user topic from mqttManager is added only once, and MqttModel$1 subscribes the whole
        // list after the connect succeeds.
        if (!topics.contains(mqttManager.getUserTopic())) {
            topics.add(mqttManager.getUserTopic());
        }
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(mqttManager.getUsername());
        options.setPassword(mqttManager.getPassword().toCharArray());
        // With a clean session the broker keeps no subscriptions between connections, which is why
        // the topic list is resubscribed on each connect.
        options.setCleanSession(true);
        // Example: uid "42" gives the client id "android-42", and the server URL comes from the
        // user's domain.
        connection = new Connection(createClient(mContext, user.getDomain().getMobileMqttUrl(), "android-" + user.getUid()));
        try {
            connection.getClient().connect(options, null, new MqttModel$1(this));
        } catch (MqttException e) {
            // The flag is cleared so later attempts can start, and the retry waits for the backoff
            // delay.
            connecting.set(false);
            scheduleReconnect();
        }
    }

    public AtomicBoolean getConnecting() {
        return connecting;
    }

    public AtomicBoolean getSubscribing() {
        return subscribing;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_HEARTBEAT) {
            // A connection that dropped quietly is noticed here.
            if (!isRealConnect()) {
                reconnect();
            }
            // Re-armed every time, so checks repeat every 60 s until close or onDestroy removes
            // the message.
            startHeartbeat();
            return true;
        } else if (msg.what == MSG_RECONNECT) {
            // This is the delayed retry posted by scheduleReconnect, and reconnect skips it when
            // already connected or when a connect is running.
            reconnect();
            return true;
        }
        // Other message codes are left to default handling by returning false.
        return false;
    }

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

    public void publish(final String protocol, final String message, final IControlCallback callback) {
        // When not connected, the caller gets "MQTT_NOT_CONNECTED" at once and a reconnect starts
        // with the backoff reset; the message is not queued for later.
        if (!isRealConnect()) {
            callback.onError("MQTT_NOT_CONNECTED", "The connection to the device service is down.");
            reconnectNow();
            return;
        }
        try {
            // Published with QoS 1 and no retain flag, with the payload encoded by getBytes in the
            // platform default charset; MqttModel$3 answers the callback.
            connection.getClient().publish(protocol, message.getBytes(), 1, false, null, new MqttModel$3(this, callback));
        } catch (MqttException e) {
            // A failure thrown at once is reported with the paho reason code turned into a string.
            callback.onError(String.valueOf(e.getReasonCode()), e.getMessage());
        }
    }

}
