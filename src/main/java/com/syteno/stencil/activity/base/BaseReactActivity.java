package com.syteno.stencil.activity.base;

import android.os.Bundle;

import com.facebook.react.ReactPackage;

import java.util.List;

/**
 * Hosts one React Native root view; subclasses name the component, its packages and bundle.
 */
public abstract class BaseReactActivity extends BaseActivity {

    protected abstract Bundle getLaunchOptions();

    protected abstract String getMainComponentName();

    protected abstract List<ReactPackage> getPackages();

    protected abstract boolean getUseDeveloperSupport();

    /**
     * Null means the bundle asset.
     */
    protected abstract String getJSBundleFile();
}
