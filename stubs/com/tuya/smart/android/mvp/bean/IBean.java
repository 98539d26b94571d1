// Stand-in for the vendor SDK's bean marker interface (not served).
package com.tuya.smart.android.mvp.bean;

public interface IBean {
}
