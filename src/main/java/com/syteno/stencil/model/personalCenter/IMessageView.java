/*
 * View contract that receives message facade beans as an ArrayList to display.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.MessageFacadeBean;

import java.util.ArrayList;

public interface IMessageView extends IView {

    void updateData(ArrayList<MessageFacadeBean> beans);
}
