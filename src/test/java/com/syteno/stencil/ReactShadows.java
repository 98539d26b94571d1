/*
 * Robolectric shadows that let React Native classes run without their native engine. Starting the
 * React context in the background does nothing, and the bridge's map and array factories return
 * plain Java-backed containers.
 */
package com.syteno.stencil;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for React Native in every test (named in robolectric.properties, so all tests
 * share one sandbox, and with it one MQTT broker).
 */
public final class ReactShadows {

    /**
     * Only holds the nested shadow classes; it is never instantiated.
     */
    private ReactShadows() {
    }

    /** The JS engine, native code, can't load here: the React host starts no JS context. */
    @Implements(ReactInstanceManager.class)
    public static class ShadowReactInstanceManager {
        /**
         * An empty body: calls that would start loading the JS context return at once.
         */
        @Implementation
        protected void createReactContextInBackground() {
        }
    }

    /** Bridge values as the script reads them. */
    @Implements(Arguments.class)
    public static class ShadowArguments {
        /**
         * JavaOnlyMap and JavaOnlyArray keep their values in Java collections, so code that builds
         * bridge values runs without the native side.
         */
        @Implementation
        protected static WritableMap createMap() {
            return new JavaOnlyMap();
        }

        @Implementation
        protected static WritableArray createArray() {
            return new JavaOnlyArray();
        }
    }
}
