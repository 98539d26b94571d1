/*
 * The model is given this dialog's handler, so its progress comes back as messages. Rows are added
 * in task order, so row i always shows task i. A timeout message sent ten seconds after creation
 * asks the model to mark late tasks.
 */
package com.syteno.stencil.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.SceneReqBean;
import com.syteno.stencil.bean.SceneTaskExecuteWrapper;
import com.tuya.smart.android.common.utils.SafeHandler;

import java.util.List;

import unnamed.SceneExecuteModel;

/**
 * A scene run: one row per action, marked done when its device reports the dp; the actions of
 * online devices that have not answered by the timeout are marked as such.
 */
public class SceneExecuteDialog extends Dialog implements Handler.Callback {
    private static final int MSG_TIMEOUT = 1;
    /**
     * In milliseconds, so 10000 is ten seconds after the dialog is created.
     */
    private static final long TIMEOUT = 10000;
    private final SafeHandler mHandler = new SafeHandler(this);
    private final SceneExecuteModel mModel;
    private final LinearLayout mTasks;

    public SceneExecuteDialog(Context context, SceneReqBean scene) {
        super(context);
        setContentView(R.layout.dialog_scene_execute);
        mModel = new SceneExecuteModel(context, mHandler, scene);
        ((TextView) findViewById(R.id.tv_title)).setText(mModel.getSceneName());
        mTasks = (LinearLayout) findViewById(R.id.ll_scene_tasks);
        List<SceneTaskExecuteWrapper> tasks = mModel.getTaskWrappers();
        for (int i = 0; i < tasks.size(); i++) {
            // With attachToRoot false, inflate returns the row itself. Adding it here keeps the
            // child index equal to the task index, which updateTask relies on.
            mTasks.addView(LayoutInflater.from(context).inflate(R.layout.item_scene_row, mTasks, false));
            updateTask(i);
        }
        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, TIMEOUT);
    }

    /**
     * The subtitle checks in order: done wins over timed out, timed out over running, and
     * otherwise an offline device shows offline. A task that is both done and timed out shows
     * done.
     */
    private void updateTask(int index) {
        SceneTaskExecuteWrapper task = mModel.getTaskWrappers().get(index);
        View row = mTasks.getChildAt(index);
        ((TextView) row.findViewById(R.id.tv_title)).setText(task.getEntityName());
        ((TextView) row.findViewById(R.id.tv_subtitle)).setText(task.isExecuteSuccess() ? R.string.scene_execute_done
                : task.isTimeOut() ? R.string.scene_execute_timeout
                : task.isOnline() ? R.string.scene_execute_running : R.string.ty_smart_scene_device_offline);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A message whose what is 909 carries a row index in arg1 and refreshes that row alone.
        // Any other message, the timeout one included, refreshes every row, and only if
        // checkTimeout returns true.
        if (msg.what == 909) {
            updateTask(msg.arg1);
        } else if (mModel.checkTimeout()) {
            for (int i = 0; i < mTasks.getChildCount(); i++) {
                updateTask(i);
            }
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Handler and model are ended on stop, which ties their life to the dialog's.
        mHandler.destroy();
        mModel.onDestroy();
    }
}
