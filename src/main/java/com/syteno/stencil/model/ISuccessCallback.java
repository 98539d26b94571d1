package com.syteno.stencil.model;

public interface ISuccessCallback {
    void a(Object t);
}
