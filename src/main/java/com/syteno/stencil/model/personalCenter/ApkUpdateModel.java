package com.syteno.stencil.model.personalCenter;

import android.content.Context;
import android.os.AsyncTask;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.component.update.UpdateUtil;
import com.syteno.stencil.sqlite.model.UpdateDOWrapper;

public class ApkUpdateModel extends BaseModel {

    private UpdateCallback callback;

    /**
     * volatile so a change made on one thread is seen by others.
     */
    private volatile boolean updating = false;

    public ApkUpdateModel(Context context) {
        super(context);
    }

    /**
     * 如果有新版本，执行这里
     */
    public void setCallback(UpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * Checks for a new version off the main thread; the result goes to the callback. A check that is
     * still running is not started again.
     */
    public void checkUpdate() {
        if (!updating) {
            updating = true;
            new UpdateTask().execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so the model stops holding the caller, and no update result should be
        // expected after this.
        callback = null;
    }

    /**
     * 当前apk更新的接口
     */
    public interface UpdateCallback {
        /**
         * 更新的回调接口
         * @param result 更新信息
         */
        void onUpdateResult(UpdateDOWrapper result);
    }

    class UpdateTask extends AsyncTask<Void, Integer, UpdateDOWrapper> {

        private UpdateTask() {
        }

        /**
         * Runs as an AsyncTask, so it stays off the main thread.
         */
        @Override
        protected UpdateDOWrapper doInBackground(Void... params) {
            return UpdateUtil.checkForUpdate();
        }

        @Override
        protected void onPostExecute(UpdateDOWrapper result) {
            updating = false;
            if (callback != null) {
                callback.onUpdateResult(result);
            }
        }

    }
}
