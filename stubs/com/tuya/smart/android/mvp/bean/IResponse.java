// Stand-in for the vendor SDK's response marker interface (not served).
package com.tuya.smart.android.mvp.bean;

public interface IResponse {
}
