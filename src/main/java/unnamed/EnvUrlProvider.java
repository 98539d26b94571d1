package unnamed;

import android.app.Application;

import com.syteno.stencil.app.StencilApp;

/**
 * The vendor SDK's server addresses for one environment.
 */
public class EnvUrlProvider {
    private final Application application;
    private final StencilApp.EnvConfig env;

    public EnvUrlProvider(Application application, StencilApp.EnvConfig env) {
        this.application = application;
        this.env = env;
    }
}
