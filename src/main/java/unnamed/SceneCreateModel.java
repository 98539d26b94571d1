/*
 * Supplies the blank starting state for creating a scene: empty condition and task wrapper lists
 * and a new SceneReqBean, through the three hooks it overrides from BaseSceneModel.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.syteno.stencil.bean.ConditionReqBean;
import com.syteno.stencil.bean.SceneDeviceConditionWapperBean;
import com.syteno.stencil.bean.SceneDeviceTaskWapperBean;
import com.syteno.stencil.bean.SceneReqBean;
import com.syteno.stencil.bean.SceneTaskReqBean;

import java.util.ArrayList;
import java.util.List;

public class SceneCreateModel extends BaseSceneModel {

    public SceneCreateModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    protected List<SceneDeviceConditionWapperBean> createConditionWrappers() {
        return new ArrayList<>();
    }

    @Override
    protected List<SceneDeviceTaskWapperBean> createTaskWrappers() {
        return new ArrayList<>();
    }

    @Override
    protected SceneReqBean createSceneBean() {
        // Actions and conditions are set to empty lists rather than left unset, so getActions and
        // getConditions on a new bean never return null. The edit path has to check for that case.
        SceneReqBean sceneReqBean = new SceneReqBean();
        sceneReqBean.setActions(new ArrayList<SceneTaskReqBean>());
        sceneReqBean.setConditions(new ArrayList<ConditionReqBean>());
        return sceneReqBean;
    }
}
