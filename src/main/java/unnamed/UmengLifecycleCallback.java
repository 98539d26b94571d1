/*
 * Configures the Umeng analytics agent whenever an activity is created, posting the setup as a
 * tagged task through the SDK's Coordinator. The setup turns off activity duration tracking and
 * sets the session continuation time. It disables encryption, follows the debug flag for debug
 * mode, and catches uncaught exceptions only when that flag is off.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.task.Coordinator;
import com.syteno.stencil.app.SmartApplication;
import com.umeng.analytics.MobclickAgent;

public class UmengLifecycleCallback implements SmartApplication.CrossActivityLifecycleCallback {
    private Context context;

    @Override
    public void onActivityCreated(Activity activity) {
        // Runs on every activity creation, so context is replaced by the newest activity and the
        // setup is posted again each time.
        context = activity;
        Coordinator.postTask(new Coordinator.TaggedRunnable("initUmeng") {
            static {
                fixHelper.fixfunc(new int[]{18353, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void run() {
                initUmeng();
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    private void initUmeng() {
        boolean catchDisabled = false;
        LogUtil.d("UmengCrossActivityLifecycleObserver", "initUmeng");
        MobclickAgent.openActivityDurationTrack(false);
        // 30000 milliseconds, that is, 30 seconds.
        MobclickAgent.setSessionContinueMillis(30000L);
        MobclickAgent.enableEncrypt(false);
        MobclickAgent.setDebugMode(DebugConfig.isDebug);
        try {
            // Because catchDisabled is always false, the argument works out to
            // !DebugConfig.isDebug. Any Throwable from the call is swallowed, so the rest of the
            // task is not affected.
            MobclickAgent.setCatchUncaughtExceptions(!DebugConfig.isDebug ? true : catchDisabled);
        } catch (Throwable e) {
            // ignored
        }
    }
}
