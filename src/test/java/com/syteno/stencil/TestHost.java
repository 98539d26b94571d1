package com.syteno.stencil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.common.MqttModel;

import de.greenrobot.event.EventBus;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.Cloud;
import unnamed.GlobalPrefs;
import unnamed.SocialLoginManager;

/**
 * The host's part in tests: a clean cloud and preferences for each test, a signed-in user, and
 * running the main looper until the app has done its work.
 */
public final class TestHost {

    private TestHost() {
    }

    /**
     * An empty cloud, global preferences of this test's application, no singletons of an earlier
     * test's application, and paho's MQTT service bound as Android would bind it.
     */
    public static void reset() {
        Cloud.reset();
        Application app = RuntimeEnvironment.getApplication();
        // GlobalPrefs.prefs is static and would otherwise keep the preferences of the previous
        // test's application.
        GlobalPrefs.prefs = app.getSharedPreferences("preferences_global_key", Context.MODE_PRIVATE);
        // Setting these static fields to null drops the instances created under an earlier test's
        // application.
        clear(EventBus.class, "defaultInstance");
        clear(MqttModel.class, "instance");
        clear(TuyaSmartDevice.class, "sInstance");
        clear(SocialLoginManager.class, "instance");
        bindMqttService(app);
    }

    /**
     * Robolectric hands out no binder of its own: give it paho's, as AppHost does.
     */
    public static void bindMqttService(Application app) {
        MqttService service = Robolectric.buildService(MqttService.class).create().get();
        // Every bindService for this component then receives this service's binder, so the app's
        // MQTT client talks to a paho service in the same process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
    }

    public static void clear(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            // The field is static, so the target object is null; setAccessible lets this reach
            // private fields. A missing field or a failed access becomes IllegalStateException and
            // fails the test during setup.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An account in the cloud, signed in on the phone as a login would leave it.
     */
    public static JSONObject signIn(String countryCode, String username, String password) {
        JSONObject user = Cloud.signIn(Cloud.createAccount(countryCode, username, password));
        // The cloud's JSON user is converted to the SDK's User bean and saved, so code that reads
        // the stored user finds a session.
        TuyaSmartUserManager.getInstance().saveUser(JSON.toJavaObject(user, User.class));
        return user;
    }

    /**
     * The React script's side, whose engine can't load here: a catalyst instance whose JS modules
     * record the calls they get in jsCalls.
     */
    public static ReactApplicationContext jsHost(Context context, List<String> jsCalls) {
        ReactApplicationContext js = new ReactApplicationContext(context);
        js.initializeWithInstance((CatalystInstance) proxy(CatalystInstance.class, jsCalls));
        return js;
    }

    private static Object proxy(Class<?> type, List<String> jsCalls) {
        // A JS module method is recorded as its name followed by Arrays.toString of its arguments,
        // so emit called with x and 1 adds emit[x, 1], and a call without arguments adds emitnull.
        // getJSModule returns a new recording proxy for the requested module interface. Any other
        // method returns false when it returns boolean, a new proxy when it returns an interface,
        // and null otherwise, so chained calls on the catalyst instance keep working.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            if (JavaScriptModule.class.isAssignableFrom(type)) {
                jsCalls.add(method.getName() + Arrays.toString(args));
                return null;
            }
            if (method.getName().equals("getJSModule")) {
                return proxy((Class<?>) args[0], jsCalls);
            }
            return method.getReturnType() == boolean.class ? false : method.getReturnType().isInterface() ? proxy(method.getReturnType(), jsCalls) : null;
        });
    }

    /**
     * True once the app's MQTT connection is up and its subscriptions are in place, so the
     * devices' reports reach it.
     */
    public static boolean mqttReady() {
        MqttModel mqtt = MqttModel.getInstance();
        // Ready only when the SDK reports a connection and MqttModel is neither connecting nor
        // subscribing, so subscriptions made on connect are already in place.
        return TuyaSmartDevice.getInstance().isMqttConnect() && !mqtt.getConnecting().get() && !mqtt.getSubscribing().get();
    }

    /**
     * Runs the main looper (and lets background threads run) until the condition holds; false
     * when it never did within about five seconds.
     */
    public static boolean idleUntil(Callable<Boolean> condition) throws Exception {
        // 250 rounds of 20 ms looper time and a 20 ms real sleep give 5 s of simulated time and a
        // little over 5 s of real time. The condition is checked right after each idle, so a
        // condition that already holds costs one 20 ms idle and no sleep.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
