// Stand-in for the vendor SDK's outgoing share users callback (not served): the members the app uses.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.user.bean.PersonBean;

import java.util.List;

public interface IQueryUserShareListCallback {

    void onSuccess(List<PersonBean> list);

    void onError(String code, String error);
}
