// Stand-in for Umeng push (not served, no server here): keeps settings, registers nothing.
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {

    private static PushAgent instance;

    private boolean debugMode;
    private Class<? extends UmengMessageService> pushIntentServiceClass;
    private boolean pushCheck;
    /** Alias type to alias. */
    private final Map<String, String> aliases = new HashMap<>();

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
     * Empty: no push server gave this device a registration id.
     */
    public String getRegistrationId() {
        return "";
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        aliases.put(type, alias);
    }

    public void removeAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (alias.equals(aliases.get(type))) {
            aliases.remove(type);
        }
    }
}
