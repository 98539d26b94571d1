/*
 * Chooses the address of an h5.json file from the build environment and the network region. The
 * constructor stores the environment and picks a pair of addresses straight away. getUrl returns
 * the first address when TuyaSmartNetWork reports region AY and the second for any other region.
 */
package unnamed;

import android.support.v4.util.Pair;

import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.syteno.stencil.app.StencilApp;

public class H5UrlConfig {
    private StencilApp.EnvConfig envConfig;

    public H5UrlConfig(StencilApp.EnvConfig envConfig){
        this.envConfig = envConfig;
        loadUrls();
    }

    /**
     * first is used for region AY, second for every other region.
     */
    private Pair<String,String> urlPair;
    private void loadUrls() {
        // Switching on a null envConfig throws NullPointerException, so the constructor needs a
        // non-null value.
        switch (envConfig){
            case PREVIEW:
                setUrls("http://a.cn.devhost.example/h5.json",
                        "http://a.us.devhost.example/h5.json");
                break;

            case DAILY:
                setUrls("http://a.daily.devhost.example/h5.json",
                        "http://a.us.devhost.example/h5.json");
                break;

            // Every environment other than PREVIEW and DAILY gets this pair.
            default:
                setUrls("http://a.apphost.example/h5.json",
                        "http://a.getapphost.example/h5.json");
                break;

        }
    }

    public StencilApp.EnvConfig getEnvConfig(){
        return this.envConfig;
    }

    private void setUrls(String aliyun, String amazon){
        urlPair = new Pair<String, String>(aliyun,amazon);
    }
    public String getUrl() {
        // The region is read on every call, so a region change after construction is picked up.
        return TuyaSmartNetWork.getRegion() == TuyaSmartNetWork.RegionConfig.AY ? urlPair.first : urlPair.second;
    }
}
