/*
 * A Runnable that holds a dispatcher, an index, a request, an int code and a
 * ParcelableNetworkListener, all set once in the constructor. run() is native, so whatever it does
 * with these values happens outside Java.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import anetwork.channel.aidl.ParcelableNetworkListener;

import com.ali.fixHelper;

class NetworkListenerTask implements Runnable {
    final anet.channel.a.a_2 request;

    final int code;

    final ParcelableNetworkListener listener;

    final int index;

    final NetworkDispatcher owner;

    static {
        fixHelper.fixfunc(new int[]{16471, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    NetworkListenerTask(NetworkDispatcher owner, int index, anet.channel.a.a_2 request, int code, ParcelableNetworkListener listener) {
        this.owner = owner;
        this.index = index;
        this.request = request;
        this.code = code;
        this.listener = listener;
    }

    @Override
    public native void run();
}
