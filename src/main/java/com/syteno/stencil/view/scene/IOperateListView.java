/*
 * Callbacks for a screen where an operator and a value are picked. The presenter reads the
 * operator and chosen items, shows the number, operator or option pickers and sets their defaults.
 * It also updates the title and location and can hide the finish menu.
 */
package com.syteno.stencil.view.scene;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.OperateBean;
import com.syteno.stencil.bean.PlaceFacadeBean;

import java.util.List;

public interface IOperateListView extends IView{

    int getOperater();
    Object getChoose(boolean isFirstPicker);

    void showNumPicker(int min, int max, int defaultValue);

    void showOperateList(List<String> operateList);
    void showChooseList(List<OperateBean> options);

    void setBarTitle(String title);

    /**
     * Overloaded, so the location can be given either as a PlaceFacadeBean or as a plain city
     * name.
     */
    void setLocationCityName(PlaceFacadeBean placeFacadeBean);
    void setLocationCityName(String cityName);

    void hideFinishMenu();

    void setOperatePickerDefaultValue(int value);
    void setNumPikerDefaultValue(int value);

    void showLocation();
}
