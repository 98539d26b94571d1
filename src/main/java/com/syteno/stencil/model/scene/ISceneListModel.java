/*
 * Model contract for the scene list: load the scenes and read them as menu beans, then, for one
 * entry, get its request bean or status, execute it, or delete it.
 */
package com.syteno.stencil.model.scene;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.SceneMenuBean;
import com.syteno.stencil.bean.SceneReqBean;

import java.util.List;

public interface ISceneListModel extends IModel {
    void loadScenes();

    List<SceneMenuBean> getMenuList();

    SceneReqBean getScene(SceneMenuBean bean);

    /**
     * -1 unknown, 0 ready, 1 offline, 2 removed, 3 offline and removed.
     */
    int getSceneStatus(SceneMenuBean bean);

    void executeScene(SceneMenuBean bean);

    void deleteScene(SceneMenuBean bean);
}
