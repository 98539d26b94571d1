/*
 * React Native module that starts Fresco's image pipeline when the bridge initializes it and
 * clears the pipeline caches when asked to drop sensitive data. The convenience constructors build
 * a config through getDefaultConfig, which fetches images with the OkHttp client from
 * OkHttpClientProvider, turns downsampling off, attaches a Systrace request listener plus an
 * optional caller listener, and optionally swaps in a main disk cache config. The config is kept
 * in mConfig and read only in initialize, where it is passed to Fresco.initialize; a null config
 * falls back to Fresco's defaults with a SoLoader-based library loader.
 */
package com.syteno.stencil.model.reactnative;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.soloader.SoLoaderShim;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.common.ModuleDataCleaner;
import com.facebook.react.modules.fresco.SystraceRequestListener;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.soloader.SoLoader;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class TuyaFrescoModule extends ReactContextBaseJavaModule implements ModuleDataCleaner.Cleanable {

    /**
     * Set once at construction; null selects Fresco's default setup in initialize.
     */
    @Nullable
    private ImagePipelineConfig mConfig;

    public TuyaFrescoModule(ReactApplicationContext reactContext) {
        this(reactContext, getDefaultConfig(reactContext, null, null));
    }

    public TuyaFrescoModule(ReactApplicationContext reactContext, RequestListener requestListener) {
        this(reactContext, getDefaultConfig(reactContext, requestListener, null));
    }

    public TuyaFrescoModule(
            ReactApplicationContext reactContext,
            RequestListener requestListener,
            DiskCacheConfig diskCacheConfig) {
        this(reactContext, getDefaultConfig(reactContext, requestListener, diskCacheConfig));
    }

    /**
     * Every other constructor delegates here; config may be null.
     */
    public TuyaFrescoModule(ReactApplicationContext reactContext, ImagePipelineConfig config) {
        super(reactContext);
        mConfig = config;
    }

    /**
     * Example: with a null listener and a null disk config, the pipeline gets only the Systrace
     * listener and Fresco's default main disk cache.
     */
    private static ImagePipelineConfig getDefaultConfig(
            Context context,
            @Nullable RequestListener requestListener,
            @Nullable DiskCacheConfig diskCacheConfig) {
        // A HashSet, so a caller listener equal to an entry already present is stored once.
        Set<RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new SystraceRequestListener());
        if (requestListener != null) {
            requestListeners.add(requestListener);
        }

        // Images are fetched with the client from OkHttpClientProvider rather than with a separate
        // client.
        OkHttpClient mOkHttpClient = OkHttpClientProvider.getOkHttpClient();

        ImagePipelineConfig.Builder builder =
                OkHttpImagePipelineConfigFactory.newBuilder(context.getApplicationContext(), mOkHttpClient)
                        .setDownsampleEnabled(false)
                        .setRequestListeners(requestListeners);

        if (diskCacheConfig != null) {
            builder.setMainDiskCacheConfig(diskCacheConfig);
        }

        // every kind of pipeline task runs on its own single-threaded executor
        builder.setExecutorSupplier(new ExecutorSupplier() {
            // Each call creates a new single-thread executor rather than returning a shared one.
            @Override public Executor forLocalStorageRead() {
                return Executors.newSingleThreadExecutor();
            }

            @Override public Executor forLocalStorageWrite() {
                return Executors.newSingleThreadExecutor();
            }

            @Override public Executor forDecode() {
                return Executors.newSingleThreadExecutor();
            }

            @Override public Executor forBackgroundTasks() {
                return Executors.newSingleThreadExecutor();
            }

            @Override public Executor forLightweightBackgroundTasks() {
                return Executors.newSingleThreadExecutor();
            }
        });

        return builder.build();
    }

    @Override
    public String getName() {
        // The name JavaScript uses to reach this module.
        return "FrescoModule";
    }

    @Override
    public void initialize() {
        super.initialize();

        // The loader is installed before Fresco.initialize so native libraries Fresco loads go
        // through SoLoader.
        if (mConfig == null) {
            // Default behavior
            SoLoaderShim.setHandler(new SoLibraryLoader());
            Fresco.initialize(getReactApplicationContext());
        } else {
            Fresco.initialize(getReactApplicationContext(), mConfig);
        }
    }

    @Override
    public void clearSensitiveData() {
        // Runs as the ModuleDataCleaner.Cleanable hook and drops the image pipeline's caches.
        Fresco.getImagePipeline().clearCaches();
    }

    /**
     * Loads native libraries through SoLoader.
     */
    static class SoLibraryLoader implements SoLoaderShim.Handler {

        private SoLibraryLoader() {
        }

        @Override
        public void loadLibrary(String libraryName) {
            // Forwards each library request to SoLoader by name.
            SoLoader.loadLibrary(libraryName);
        }
    }
}
