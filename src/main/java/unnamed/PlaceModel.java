/*
 * Looks up places through SceneBusiness, either those near a coordinate or the cities of a
 * country. Results go through BaseModel's resultError and resultSuccess under paired codes: 1 and
 * 2 for the location lookup, 3 and 4 for cities. Odd codes mean failure and carry the server error
 * code and message; even codes carry the parsed result.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.PlaceFacadeBean;

import java.util.ArrayList;

public class PlaceModel extends BaseModel {
    private SceneBusiness business = new SceneBusiness();

    public PlaceModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    /**
     * Coordinates are plain strings, and longitude comes first, matching the argument order of
     * getPlaceByLocation.
     */
    public void queryPlacesByLocation(String longitude, String latitude) {
        business.getPlaceByLocation(longitude, latitude, new Business.ResultListener<PlaceFacadeBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, PlaceFacadeBean bizResult, String apiName) {
                resultError(1, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, PlaceFacadeBean bizResult, String apiName) {
                resultSuccess(2, bizResult);
            }
        });
    }

    public void queryCities(String countryCode) {
        business.getCityList(countryCode, new Business.ResultListener<ArrayList<PlaceFacadeBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<PlaceFacadeBean> bizResult, String apiName) {
                resultError(3, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<PlaceFacadeBean> bizResult, String apiName) {
                resultSuccess(4, bizResult);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Hands cleanup to the business object once the model is no longer needed.
        business.onDestroy();
    }
}
