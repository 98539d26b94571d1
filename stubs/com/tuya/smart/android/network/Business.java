// Stand-in for the vendor SDK's network layer (not served): each request goes to the in-process
// vendor cloud stand-in (standin.Cloud); results reach the listener on the main thread.
package com.tuya.smart.android.network;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.ArrayList;

import standin.Cloud;

public class Business {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private int mGeneration;

    static {
        // Answers fill the beans' fields directly, as the SDK's beans mostly have getters only.
        JSON.DEFAULT_PARSER_FEATURE |= Feature.SupportNonPublicField.mask;
    }

    /**
     * The request runs to completion on the calling thread, and only the result is posted to the
     * main thread. This differs from the SDK, whose asynchronous request does its network work off
     * the calling thread, as Android requires. So cancelAll and onDestroy here can only drop
     * results still waiting in the main queue, never a request already made.
     */
    public <T> void asyncRequest(ApiParams params, final Class<T> clazz, final ResultListener<T> listener) {
        final BusinessResponse response = request(params);
        deliver(response, listener, new Parser<T>() {
            @Override
            public T parse(String json) {
                // A String result is the answer's text; an answer that is itself a string is its value.
                return clazz == String.class ? clazz.cast(json != null && json.startsWith("\"") ? JSON.parse(json) : json)
                        : JSON.parseObject(json, clazz);
            }
        });
    }

    public <T> void asyncArrayList(ApiParams params, final Class<T> clazz, ResultListener<ArrayList<T>> listener) {
        deliver(request(params), listener, new Parser<ArrayList<T>>() {
            @Override
            public ArrayList<T> parse(String json) {
                return json == null ? null : new ArrayList<>(JSON.parseArray(json, clazz));
            }
        });
    }

    /**
     * Runs the request on the calling thread and returns its result, or null on an error.
     */
    public <T> T syncRequest(ApiParams params, Class<T> clazz) {
        BusinessResponse response = request(params);
        return response.isSuccess() ? JSON.parseObject(response.getResult(), clazz) : null;
    }

    public void cancelAll() {
        mGeneration++;
    }

    public void onDestroy() {
        cancelAll();
    }

    private BusinessResponse request(ApiParams params) {
        User user = TuyaSmartUserManager.getInstance().getUser();
        BusinessResponse response = Cloud.request(params, user == null ? null : user.getSid());
        if (Cloud.SESSION_INVALID.equals(response.getErrorCode()) && TuyaSdk.getOnNeedLoginListener() != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    TuyaSdk.getOnNeedLoginListener().onNeedLogin(TuyaSdk.getApplication());
                }
            });
        }
        return response;
    }

    private <T> void deliver(final BusinessResponse response, final ResultListener<T> listener, final Parser<T> parser) {
        final int generation = mGeneration;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (generation != mGeneration || listener == null) {
                    return;
                }
                if (response.isSuccess()) {
                    listener.onSuccess(response, parser.parse(response.getResult()), response.getApiName());
                } else {
                    listener.onFailure(response, null, response.getApiName());
                }
            }
        });
    }

    private interface Parser<T> {
        T parse(String json);
    }

    public interface ResultListener<T> {
        void onFailure(BusinessResponse response, T result, String apiName);

        void onSuccess(BusinessResponse response, T result, String apiName);
    }
}
