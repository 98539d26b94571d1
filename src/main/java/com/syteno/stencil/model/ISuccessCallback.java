/*
 * Single-method callback that takes an untyped success result, which the receiver must cast.
 */
package com.syteno.stencil.model;

public interface ISuccessCallback {
    void onSuccess(Object t);
}
