/*
 * Watches a firmware upgrade for a stall. startTimeout records the start time and schedules a
 * check on the local handler every CHECK_MILLIS. Each check reschedules itself until
 * TIMEOUT_MILLIS have passed since the last start or reset; then it sets timedOut and posts
 * MSG_UPGRADE_TIMEOUT to mHandler. resetTimeout moves the start time forward while no timeout has
 * happened, and stopTimeout or onDestroy cancel pending checks.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.firmware.IUpgradeTimeOutModel;

public class UpgradeTimeoutModel extends BaseModel implements IUpgradeTimeOutModel {
    /**
     * Uses the Handler(Callback) constructor, so it binds to the looper of the thread that creates
     * the model. Every message it receives, whatever its what, runs one check.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        static {
            fixHelper.fixfunc(new int[]{13990, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            checkTimeout();
            return true;
        }
    });
    /** the longest wait for the device's next progress report, and how often it is checked */
    private static final long TIMEOUT_MILLIS = 60 * 1000;
    private static final long CHECK_MILLIS = 1000;
    /**
     * Once set, timedOut blocks resets until startTimeout clears it.
     */
    private boolean timedOut;
    /**
     * Measured with elapsedRealtime, so it keeps counting through deep sleep and is not affected
     * by wall-clock changes.
     */
    private long startTime;

    static {
        fixHelper.fixfunc(new int[]{12748, 12749, 12750, 12751, 12752});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UpgradeTimeoutModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    public void startTimeout() {
        timedOut = false;
        startTime = SystemClock.elapsedRealtime();
        // Removes any pending check first, so calling startTimeout again does not leave two check
        // chains running.
        handler.removeCallbacksAndMessages(null);
        // The first check runs one second after the start.
        handler.sendEmptyMessageDelayed(0, CHECK_MILLIS);
    }

    public void stopTimeout() {
        handler.removeCallbacksAndMessages(null);
    }

    private void checkTimeout() {
        // Example: with startTime 10000 ms, a check at 69000 sees 59000 ms, which is under 60000,
        // so it reschedules; a check at 70000 sees 60000 ms and times out. Because checks run
        // about a second apart, the timeout fires up to about a second after the limit is reached.
        if (SystemClock.elapsedRealtime() - startTime < TIMEOUT_MILLIS) {
            handler.sendEmptyMessageDelayed(0, CHECK_MILLIS);
            return;
        }
        // Nothing is rescheduled here, so the chain ends after a single timeout message.
        timedOut = true;
        mHandler.sendMessage(MessageHelper.obtainMessage(MSG_UPGRADE_TIMEOUT));
    }

    /**
     * The device made progress: the wait starts again, unless it has already timed out.
     */
    public void resetTimeout() {
        // After a timeout, progress reports no longer change startTime; only startTimeout starts a
        // new wait.
        if (!timedOut) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending checks, so no timeout message is posted after the model is destroyed.
        stopTimeout();
    }
}
