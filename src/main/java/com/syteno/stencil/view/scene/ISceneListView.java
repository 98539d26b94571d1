/*
 * Scene list screen: a loading state, a whole-list refresh, the removal of one scene, and the run
 * dialog for a scene request. Toasts take either a string resource or text.
 */
package com.syteno.stencil.view.scene;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.SceneMenuBean;
import com.syteno.stencil.bean.SceneReqBean;

import java.util.List;

public interface ISceneListView extends IView {
    void loadStart();

    void loadFinish();

    void updateSceneList(List<SceneMenuBean> menuList);

    void removeScene(SceneMenuBean scene);

    void showExecuteDialog(SceneReqBean request);

    void showToast(int resId);

    void showToast(String msg);
}
