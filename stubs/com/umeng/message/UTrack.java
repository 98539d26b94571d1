// Stand-in for Umeng push's alias tracker (not served): its nested callback.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {

        void onMessage(boolean isSuccess, String message);
    }
}
