/*
 * Asks the cloud for a product's i18n language pack through a HomeBusiness and stores the returned
 * text as a file in the panel cache. Results go through BaseModel: success reports 33001, and
 * failure reports 10000 with the response's error code and message. onDestroy passes teardown on
 * to the business object.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.business.HomeBusiness;

public class ContextModel extends BaseModel {
    private Context context;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12485, 12486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets other classes in the package read the private context.
     */
    static Context access$3000(ContextModel model) {
        return model.context;
    }

    public ContextModel(Context context, SafeHandler handler) {
        super(context, handler);
        this.context = context;
    }

    /**
     * Field initializers run before the constructor body, so business is ready even though it is
     * declared below the constructor.
     */
    private final HomeBusiness business = new HomeBusiness();

    /**
     * Fetches the product's language pack into the panel cache; 33001 then carries the group id
     * the panel is opened for.
     */
    public void requestLanguagePack(String productId, long i18nTime, long groupId) {
        ApiParams params = new ApiParams("i18n.pack.get", "1.0");
        params.putPostData("productId", productId);
        params.putPostData("i18nTime", i18nTime);
        business.asyncRequest(params, String.class, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse response, String pack, String apiName) {
                resultError(10000, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, String pack, String apiName) {
                // The cache path depends on both productId and i18nTime, so a pack fetched for
                // another time lands in a separate file. The file is written before 33001 is sent,
                // so whoever receives 33001 can already read it.
                FileUtil.writeFile(PanelCache.getCachePath(productId, i18nTime), pack);
                resultSuccess(33001, groupId);
            }
        });
    }

    @Override
    public void onDestroy() {
        business.onDestroy();
    }
}
