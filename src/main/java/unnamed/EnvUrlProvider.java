/*
 * Takes the application and one environment config; the constructor keeps neither and sets no
 * state.
 */
package unnamed;

import android.app.Application;

import com.syteno.stencil.app.StencilApp;

/**
 * The vendor SDK's server addresses for one environment.
 */
public class EnvUrlProvider {
    public EnvUrlProvider(Application application, StencilApp.EnvConfig env) {
        // Every environment's addresses lead to this machine's stand-in cloud, which the SDK
        // reaches in process.
    }
}
