package com.syteno.stencil.view;

/**
 * Home screen callbacks; tab items are addressed by tab id.
 */
public interface IHomeView {
    void offItem(int id);
    void onItem(int id, boolean isInit);
    void setVisibilityOfRedDot(boolean visible);
    void updatePersonCenterMenuList();
}
