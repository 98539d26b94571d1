// Stand-in for Umeng push's result callback (not served): the members implemented.
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String code, String message);
}
