// Stand-in for the vendor SDK's device property callback (not served): the members the app uses.
package com.tuya.smart.android.device.api;

public interface IPropertyCallback<T> {

    void onSuccess(T result);

    void onError(String code, String error);
}
