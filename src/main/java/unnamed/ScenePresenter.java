/*
 * Drives the scene list fragment through SceneListModel, whose results come back as handler
 * messages. Creating and editing both open SceneEditActivity from the fragment under one request
 * code, and a chosen scene is passed as JSON. A RESULT_OK from the editor reloads the list.
 * Whether a scene runs depends on the status the model reports, and a delete waits for the
 * dialog's positive button before the model is asked.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.scene.SceneEditActivity;
import com.syteno.stencil.bean.SceneMenuBean;
import com.syteno.stencil.view.scene.ISceneListView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.utils.DialogUtil;

/**
 * Scene list: loads the user's scenes, opens the editor for a new or a chosen scene, runs a scene
 * whose devices can answer and deletes one after a confirmation.
 */
public class ScenePresenter extends BasePresenter {
    private static final int REQUEST_SCENE = 1;
    private final Fragment mFragment;
    private final ISceneListView mView;
    private final SceneListModel mModel;

    public ScenePresenter(Fragment fragment, ISceneListView view) {
        // Needs the fragment attached, since its activity is the base presenter's context.
        super(fragment.getActivity());
        mFragment = fragment;
        mView = view;
        mModel = new SceneListModel(mContext, mHandler);
    }

    public void loadScenes() {
        mView.loadStart();
        mModel.loadScenes();
    }

    public void createScene() {
        // Started from the fragment, so the editor's result is delivered to the fragment.
        mFragment.startActivityForResult(new Intent(mContext, SceneEditActivity.class), REQUEST_SCENE);
    }

    public void editScene(SceneMenuBean bean) {
        Intent intent = new Intent(mContext, SceneEditActivity.class);
        // The editor gets the scene's full data from the model, looked up by the list row.
        intent.putExtra(SceneEditPresenter.EXTRA_SCENE_DATA, JSON.toJSONString(mModel.getScene(bean)));
        mFragment.startActivityForResult(intent, REQUEST_SCENE);
    }

    /**
     * Runs the scene when one of its devices is online; otherwise tells why it can't.
     */
    public void executeScene(SceneMenuBean bean) {
        // Status 0 shows the dialog and runs the scene at once, before the model answers; 1 and 3
        // share one toast, 2 has its own, and any other value does nothing.
        switch (mModel.getSceneStatus(bean)) {
            case 0:
                mView.showExecuteDialog(mModel.getScene(bean));
                mModel.executeScene(bean);
                break;
            case 1:
            case 3:
                mView.showToast(R.string.ty_smart_scene_device_error);
                break;
            case 2:
                mView.showToast(R.string.ty_smart_scene_device_null);
                break;
            default:
                break;
        }
    }

    public void deleteScene(final SceneMenuBean bean) {
        DialogUtil.b(mContext, mContext.getString(R.string.scene_delete_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mModel.deleteScene(bean);
                }
            }
        });
    }

    /**
     * A scene saved or deleted in the editor: the list is read again.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        // A cancelled editor or another request code leaves the list as it is.
        if (requestCode == REQUEST_SCENE && resultCode == Activity.RESULT_OK) {
            loadScenes();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1235:
                mView.loadFinish();
                // The list is read from the model, not from the message.
                mView.updateSceneList(mModel.getMenuList());
                return true;
            case 1234:
                mView.loadFinish();
                mView.showToast(((Result) msg.obj).getError());
                return true;
            case 1239:
                // A delete answer carries the removed row itself as msg.obj, not a Result.
                mView.removeScene((SceneMenuBean) msg.obj);
                return true;
            case 1238:
                mView.showToast(((Result) msg.obj).getError());
                return true;
            case 1236:
                // Sent on success and failure alike: only a failure carries an error code.
                if (((Result) msg.obj).getErrorCode() != null) {
                    mView.showToast(((Result) msg.obj).getError());
                }
                return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.onDestroy();
    }
}
