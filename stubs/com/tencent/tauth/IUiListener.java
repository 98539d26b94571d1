// Stand-in for the QQ SDK's UI listener (not served): the members implemented.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
