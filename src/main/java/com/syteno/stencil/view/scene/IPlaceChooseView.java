/*
 * View that shows the current location as a PlaceFacadeBean and a list of places to choose from.
 */
package com.syteno.stencil.view.scene;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.PlaceFacadeBean;

import java.util.List;

public interface IPlaceChooseView extends IView{
    void setLocationCityName(PlaceFacadeBean mLocationPlace);

    void updatePlaceList(List<PlaceFacadeBean> list);
}
