// Stand-in for Umeng push (not served, no server here): keeps settings, a device token and the bound aliases.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class PushAgent {

    private static PushAgent instance;

    private boolean debugMode;
    private Class<? extends UmengMessageService> pushIntentServiceClass;
    private boolean pushCheck;
    /** Alias type to alias. */
    private final Map<String, String> aliases = new HashMap<>();
    /** A token of the push service's form: letters and digits. */
    private final String deviceToken = "A" + Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE, 36);

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        pushIntentServiceClass = serviceClass;
    }

    public void setPushCheck(boolean pushCheck) {
        this.pushCheck = pushCheck;
    }

    /**
     * The device token the push service gave this phone when the agent registered it.
     */
    public String getRegistrationId() {
        // Unlike Umeng, where the push server issues this token, this stub draws it locally with
        // SecureRandom, once per process.
        return deviceToken;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        // The callback is never invoked here, unlike Umeng, which reports the outcome through it.
        aliases.put(type, alias);
    }

    public void removeAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (alias.equals(aliases.get(type))) {
            aliases.remove(type);
        }
    }

    /**
     * A message the push service received for this phone: the registered service gets it as the
     * push service hands it over, in an intent with the message's JSON under "body".
     */
    public void receive(Context context, String message) {
        context.startService(new Intent(context, pushIntentServiceClass).putExtra("body", message));
    }

    /**
     * The alias bound under the type; null when none is.
     */
    public String getAlias(String type) {
        return aliases.get(type);
    }
}
