/*
 * Runs a background poll that shows a floating window while a home screen is in front and removes
 * it otherwise. A timer fires every 500 ms on its own thread and checks the top task against all
 * packages that answer the home intent. It hands the result to a main-thread handler, which calls
 * the shared ActivityManagerProxy. Destroying the service cancels the timer and removes the
 * window.
 */
package com.syteno.stencil.launcher;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 悬浮窗口的service，后台服务，每当有悬浮窗口需要控制时，则启动该服务。
 */
public class FloatWindowService extends Service {
    /**
     * 用于在线程中创建或移除悬浮窗口
     */
    private Handler handler = new Handler();

    /**
     * 定时器，定时进行检测当前应该创建还是移除悬浮窗口
     */
    private Timer timer;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check keeps repeated start requests from stacking timers, so only the first one
        // schedules the poll, with no initial delay.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new PollTask(), 0, 500);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        ActivityManagerProxy.getInstance().removeView(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 定时器执行的任务，判断当前界面是不是桌面，如果是的话则显示悬浮窗，否则取消悬浮窗显示
     */
    class PollTask extends TimerTask {
        @Override
        public void run() {
            final boolean ishome = isHome();
            // isHome runs on the timer thread, but the window change is posted to the handler,
            // which was created with the service on the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // On API 21 and later this branch always removes the window, whatever the home
                    // check returned.
                    if (ishome && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        ActivityManagerProxy.getInstance().showFloatWindow(FloatWindowService.this);
                    } else {
                        ActivityManagerProxy.getInstance().removeView(FloatWindowService.this);
                    }
                }
            });
        }
    }

    /**
     * 判断当前的界面是否是桌面
     */
    private boolean isHome() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        // With no task info or no top activity the screen counts as not home, so the window is
        // removed.
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return false;
        }
        return getHomes().contains(tasks.get(0).topActivity.getPackageName());
    }

    /**
     * 获取所有桌面应用的包名
     */
    private List<String> getHomes() {
        List<String> homes = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // The home packages are queried afresh on every poll rather than cached.
        List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveInfos) {
            homes.add(resolveInfo.activityInfo.packageName);
        }
        return homes;
    }
}
