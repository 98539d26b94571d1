/*
 * Keeps the app-update state in two places: a download record stored as fastjson text in the
 * global preferences under one key, and a synchronous cloud query for the newest published
 * version. getUpdateDO and saveUpdateDO read and write the same key, so a saved record is what the
 * next read returns. getUpdateBean compares the cloud's version string with the running app's and
 * returns the bean only when the cloud's is strictly newer.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.syteno.stencil.bean.UpdateBean;
import com.syteno.stencil.component.update.UpdateUtil;
import com.syteno.stencil.sqlite.model.UpdateDO;

/**
 * The app update: the stored download record and the cloud's newest version.
 */
public class UpdateManager {
    /**
     * Created once at class load; the class has no fields, so every caller shares one stateless
     * instance.
     */
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * The stored record, or a new one when nothing was downloaded yet.
     */
    public UpdateDO getUpdateDO() {
        String json = GlobalPrefs.getString("update_do");
        // TextUtils.isEmpty is also true for a missing key (null), so a first run gets a fresh
        // UpdateDO instead of a parse.
        return TextUtils.isEmpty(json) ? new UpdateDO() : JSON.parseObject(json, UpdateDO.class);
    }

    /**
     * Stores the record: the download service and the status service keep it up to date.
     */
    public void saveUpdateDO(UpdateDO updateDO) {
        GlobalPrefs.putString("update_do", JSON.toJSONString(updateDO));
    }

    /**
     * Asks the cloud on the calling thread; the newest version when it is newer than this app,
     * otherwise null.
     */
    public UpdateBean getUpdateBean() {
        ApiParams params = new ApiParams("app.version.get", "1.0");
        params.setSessionRequire(false);
        UpdateBean bean = new Business().syncRequest(params, UpdateBean.class);
        if (bean == null || TextUtils.isEmpty(bean.getVersion())) {
            return null;
        }
        // A positive compare result means a newer cloud version and returns the bean; zero (same
        // version) or a negative result gives null, as does an empty version above.
        return UpdateUtil.compareVersions(bean.getVersion(), DebugFlags.getAppVersion()) > 0 ? bean : null;
    }
}
