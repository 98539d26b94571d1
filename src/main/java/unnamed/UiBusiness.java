/*
 * Requests a composite UI description from the cloud, sending the ui id, type and phase as post
 * fields under API version "1.0" and handing the listener a UiBean.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.syteno.stencil.bean.UiBean;

public class UiBusiness extends Business {

    static {
        fixHelper.fixfunc(new int[]{6346, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Each of the three strings goes as its own post field.
     */
    public void composite(String uiId, String uiType, String uiPhase, Business.ResultListener<UiBean> listener) {
        ApiParams params = new ApiParams("ui.composite", "1.0");
        params.putPostData("uiId", uiId);
        params.putPostData("uiType", uiType);
        params.putPostData("uiPhase", uiPhase);
        asyncRequest(params, UiBean.class, listener);
    }
}
