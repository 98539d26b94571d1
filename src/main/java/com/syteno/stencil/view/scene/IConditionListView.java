/*
 * Declares nothing and inherits every callback from IFuncListView.
 */
package com.syteno.stencil.view.scene;

public interface IConditionListView extends IFuncListView{
}
