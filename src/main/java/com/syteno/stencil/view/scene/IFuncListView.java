package com.syteno.stencil.view.scene;

import com.tuya.smart.android.mvp.view.IView;

public interface IFuncListView extends IView {
}
