// Stand-in for the vendor's MQTT service and its devices (a server and devices that can't be reached
// here): a Moquette broker on a loopback port from the setting standin.mqtt.port, and one client that
// answers for every virtual device: it takes each command published for a device, applies its dps
// and publishes the device's report back.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;

import io.moquette.broker.Server;
import unnamed.CryptoUtil;

public class Broker {
    /** Commands for a device arrive on COMMANDS + gwId, its reports leave on REPORTS + gwId. */
    public static final String COMMANDS = "smart/mb/in/";
    public static final String REPORTS = "smart/mb/out/";
    /** protocol of a dp command (app to device) and of a dp report (device to app) */
    public static final int PROTOCOL_COMMAND = 5;
    public static final int PROTOCOL_REPORT = 4;
    /** protocol of a dp query (app to device): the device reports the dps asked for */
    public static final int PROTOCOL_QUERY = 8;

    private static String url;
    private static MqttAsyncClient devices;

    /**
     * The broker's address, starting it and the devices' client on first use.
     */
    public static synchronized String url() {
        if (url == null) {
            try {
                int port = Cloud.setting("mqtt.port", 0);
                if (port == 0) {
                    try (ServerSocket socket = new ServerSocket(0)) {
                        port = socket.getLocalPort();
                    }
                }
                Properties config = new Properties();
                config.setProperty("host", "127.0.0.1");
                config.setProperty("port", String.valueOf(port));
                config.setProperty("persistence_enabled", "false");
                config.setProperty("telemetry_enabled", "false");
                config.setProperty("allow_anonymous", "true");
                new Server().startServer(config);
                devices = new MqttAsyncClient("tcp://127.0.0.1:" + port, "standin-devices", new MemoryPersistence());
                devices.setCallback(new MqttCallback() {
                    @Override
                    public void connectionLost(Throwable cause) {
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                        onCommand(topic.substring(COMMANDS.length()), JSON.parseObject(new String(message.getPayload())));
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken token) {
                    }
                });
                // The broker may turn the first connection away while it is still starting.
                for (int attempt = 1; !devices.isConnected(); attempt++) {
                    try {
                        devices.connect().waitForCompletion();
                    } catch (MqttException e) {
                        if (attempt == 25) {
                            throw e;
                        }
                        Thread.sleep(200);
                    }
                }
                devices.subscribe(COMMANDS + "+", 0).waitForCompletion();
                url = "tcp://127.0.0.1:" + port;
            } catch (IOException | MqttException | InterruptedException e) {
                throw new IllegalStateException("the MQTT stand-in did not start", e);
            }
        }
        return url;
    }

    /**
     * A command {protocol, gwId, data: encrypted {devId, dps}} for an online device changes its dps,
     * and the device reports them.
     */
    private static void onCommand(String gwId, JSONObject command) {
        synchronized (Cloud.class) {
            JSONObject device = Devices.DEVICES.get(gwId);
            if (device != null && command.getIntValue("protocol") == PROTOCOL_QUERY && device.getBooleanValue("isOnline")) {
                JSONObject query = JSON.parseObject(CryptoUtil.decrypt(command.getString("data"), device.getString("localKey")));
                JSONObject dps = new JSONObject();
                for (String dpId : query.getString("dpIds").split(",")) {
                    dps.put(dpId, device.getJSONObject("dps").get(dpId));
                }
                report(device, dps);
                return;
            }
            if (device == null || command.getIntValue("protocol") != PROTOCOL_COMMAND || !device.getBooleanValue("isOnline")) {
                return;
            }
            JSONObject data = JSON.parseObject(CryptoUtil.decrypt(command.getString("data"), device.getString("localKey")));
            device.getJSONObject("dps").putAll(data.getJSONObject("dps"));
            report(device, data.getJSONObject("dps"));
        }
    }

    /**
     * The device publishes a report of another kind: {protocol, data: encrypted data}.
     */
    static void push(JSONObject device, int protocol, JSONObject data) {
        JSONObject message = new JSONObject();
        message.put("protocol", protocol);
        message.put("data", CryptoUtil.encrypt(data.toJSONString(), device.getString("localKey")));
        try {
            url();
            devices.publish(REPORTS + device.getString("gwId"), message.toJSONString().getBytes(), 0, false);
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The device publishes its changed dps: {protocol: report, data: encrypted {devId, gwId, dps}},
     * without waiting, as it may answer from the client's own callback.
     */
    static void report(JSONObject device, JSONObject dps) {
        JSONObject data = new JSONObject();
        data.put("devId", device.getString("devId"));
        data.put("gwId", device.getString("gwId"));
        data.put("dps", dps);
        JSONObject message = new JSONObject();
        message.put("protocol", PROTOCOL_REPORT);
        message.put("data", CryptoUtil.encrypt(data.toJSONString(), device.getString("localKey")));
        try {
            url();
            devices.publish(REPORTS + device.getString("gwId"), message.toJSONString().getBytes(), 0, false);
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }
}
