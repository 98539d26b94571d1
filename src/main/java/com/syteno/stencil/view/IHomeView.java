package com.syteno.stencil.view;

/**
 * Home screen callbacks; items are addressed by position.
 */
public interface IHomeView {
    void offItem(int pos);
    void onItem(int pos, boolean result);
    void setVisibilityOfRedDot(boolean visible);
    void updatePersonCenterMenuList();
}
