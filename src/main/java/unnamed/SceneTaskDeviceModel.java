/*
 * Lists the devices usable as scene tasks: loadDevices fetches the task device list and routes it
 * through the listener inherited from SceneDeviceListModel.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.syteno.stencil.model.scene.ISceneDeviceListModel;

public class SceneTaskDeviceModel extends SceneDeviceListModel implements ISceneDeviceListModel {
    public SceneTaskDeviceModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void loadDevices() {
        business.getTaskDevList(deviceListener);
    }
}
