/*
 * Runs a React Native application as the screen's whole content. onCreate builds a
 * ReactInstanceManager from what the subclass supplies, mounts getMainComponentName with
 * getLaunchOptions in a ReactRootView, and sets that view as the content. Lifecycle callbacks,
 * activity results and new intents are all forwarded to the manager. onDestroy unmounts the root
 * view before destroying the manager. A back press goes to the script first, and the default
 * handling runs only when the script passes it on.
 */
package com.syteno.stencil.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.List;

/**
 * Hosts one React Native root view; subclasses name the component, its packages and bundle.
 */
public abstract class BaseReactActivity extends BaseActivity implements DefaultHardwareBackBtnHandler {
    /**
     * Set in onCreate; every forwarding method below relies on it.
     */
    private ReactInstanceManager mReactInstanceManager;
    private ReactRootView mReactRootView;
    private DoubleTapReloadRecognizer mDoubleTapReloadRecognizer;

    protected abstract Bundle getLaunchOptions();

    protected abstract String getMainComponentName();

    protected abstract List<ReactPackage> getPackages();

    protected abstract boolean getUseDeveloperSupport();

    /**
     * Null means the bundle asset.
     */
    protected abstract String getJSBundleFile();

    public ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManager;
    }

    /**
     * One instance per screen: its packages are bound to this screen's device.
     */
    private ReactInstanceManager createReactInstanceManager() {
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                .setApplication(getApplication())
                .setCurrentActivity(this)
                .setDefaultHardwareBackBtnHandler(this)
                .setJSMainModuleName("index.android")
                .setUseDeveloperSupport(getUseDeveloperSupport())
                .setInitialLifecycleState(LifecycleState.BEFORE_RESUME);
        for (ReactPackage reactPackage : getPackages()) {
            builder.addPackage(reactPackage);
        }
        // A bundle file path takes precedence; null falls back to the asset named below.
        String jsBundleFile = getJSBundleFile();
        if (jsBundleFile != null) {
            builder.setJSBundleFile(jsBundleFile);
        } else {
            builder.setBundleAssetName("index.android.bundle");
        }
        return builder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The login check runs first; even if it finishes the screen, the React application is
        // still built and mounted below.
        super.onCreate(savedInstanceState);
        mReactInstanceManager = createReactInstanceManager();
        mReactRootView = new ReactRootView(this);
        mReactRootView.startReactApplication(mReactInstanceManager, getMainComponentName(), getLaunchOptions());
        // This is the View overload, which BaseActivity does not override, so no toolbar is looked
        // up and mToolBar stays null; BaseActivity's toolbar helpers can't be used on these
        // screens.
        setContentView(mReactRootView);
        mDoubleTapReloadRecognizer = new DoubleTapReloadRecognizer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mReactInstanceManager.onHostPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mReactInstanceManager.onHostResume(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The root view is detached from the instance first, and the instance is destroyed after
        // that.
        mReactRootView.unmountReactApplication();
        mReactInstanceManager.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * With developer support, the menu key opens the developer menu and a double R reloads the
     * bundle.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Without developer support every key goes to the default handling, the menu key included.
        if (getUseDeveloperSupport()) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                mReactInstanceManager.showDevOptionsDialog();
                return true;
            }
            // The recognizer tracks the two R presses across separate calls, which is why one
            // recognizer is kept for the screen's lifetime.
            if (mDoubleTapReloadRecognizer.didDoubleTapR(keyCode, getCurrentFocus())) {
                mReactInstanceManager.getDevSupportManager().handleReloadJS();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The press is not handled here: the manager hands it to the script, and when the script
        // does not consume it, invokeDefaultOnBackPressed is called.
        mReactInstanceManager.onBackPressed();
    }

    /**
     * The script let the back press through.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mReactInstanceManager.onNewIntent(intent);
    }
}
