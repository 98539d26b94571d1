/*
 * Lists the places the user can pick for an environment condition and returns the chosen one to
 * the caller. loadPlaces starts up to two model queries. The first uses the cached location's
 * longitude and latitude and is skipped when nothing is cached. The second asks for the cities of
 * the user's phone code. The answers come back through the handler into handleMessage, which fills
 * the view or shows the error. choosePlace ends the screen with the place as JSON under
 * EXTRA_PLACE.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.syteno.stencil.bean.PlaceFacadeBean;
import com.syteno.stencil.view.scene.IPlaceChooseView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.location.bean.LocationBean;
import com.tuya.smart.sdk.TuyaUser;

import java.util.List;

/**
 * Place of an environment condition: the city of the phone's last location, when there is one,
 * and the cities of the user's country.
 */
public class PlaceChoosePresenter extends BasePresenter {
    /**
     * Intent key that SceneFuncPresenter reads to get the chosen place back.
     */
    public static final String EXTRA_PLACE = "place_data";
    private final Activity mActivity;
    private final IPlaceChooseView mView;
    private final PlaceModel mModel;

    public PlaceChoosePresenter(Activity activity, IPlaceChooseView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mModel = new PlaceModel(activity, mHandler);
    }

    public void loadPlaces() {
        LocationBean location = LocationCache.getInstance(mActivity).getLocation();
        if (location != null) {
            // Both coordinates go to the model as decimal text.
            mModel.queryPlacesByLocation(String.valueOf(location.getLon()), String.valueOf(location.getLat()));
        }
        // The city list is asked for even when the location query ran, so both answers can arrive
        // in either order.
        mModel.queryCities(TuyaUser.getUserInstance().getUser().getPhoneCode());
    }

    public void choosePlace(PlaceFacadeBean place) {
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_PLACE, JSON.toJSONString(place)));
        mActivity.finish();
    }

    @Override
    public boolean handleMessage(Message msg) {
        Result result = (Result) msg.obj;
        switch (msg.what) {
            // Code 2 carries one place, shown as the city of the current location; code 4 carries
            // the city list; codes 1 and 3 carry an error for the toast.
            case 2:
                mView.setLocationCityName((PlaceFacadeBean) result.getObj());
                return true;
            case 4:
                mView.updatePlaceList((List<PlaceFacadeBean>) result.getObj());
                return true;
            case 1:
            case 3:
                ToastUtil.showToast(mActivity, result.getError());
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
