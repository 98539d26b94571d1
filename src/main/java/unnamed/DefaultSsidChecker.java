/*
 * Decides whether the phone is joined to a device's setup access point by comparing the current
 * Wi-Fi SSID against prefixes and one substring, and converts device beans into slimmer facade
 * beans. The prefix list is read once from a theme attribute into a static cache, so later calls
 * reuse whatever the first caller's theme supplied.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.stencil.R;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.bean.DevConfigFacadeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultSsidChecker {

    /**
     * Null until the first isOnDefaultAp call; after that it holds at least one entry and is never
     * rebuilt.
     */
    private static List<String> defaultSsids;

    public static boolean isOnDefaultAp(Context context) {
        boolean isOnDefaultAp = false;
        if (defaultSsids == null) {
            defaultSsids = new ArrayList<String>();
            // Read from the caller's theme; a value such as "A|B" splits into two prefixes, and an
            // empty value falls back to "SmartLife" alone.
            TypedArray theme = context.obtainStyledAttributes(new int[]{R.attr.ap_default_ssid});
            String str = theme.getString(0);
            theme.recycle();
            if (TextUtils.isEmpty(str)) {
                defaultSsids.add(str = "SmartLife");
            } else {
                String ssids[] = str.split("\\|");
                defaultSsids.addAll(Arrays.asList(ssids));
            }
        }
        // The current SSID comes from the application context, not the one passed in; an empty
        // SSID yields false.
        String curSSid = WiFiUtil.getCurrentSSID(StencilApp.context);
        if (!TextUtils.isEmpty(curSSid)) {
            curSSid = curSSid.toLowerCase();
            // Matching is case-insensitive because both sides are lowercased, e.g.
            // "SmartLife-1A2B" becomes "smartlife-1a2b" and passes the "smartlife" prefix.
            isOnDefaultAp = matchesDefaultSsid(curSSid) || curSSid.startsWith("SyteNo".toLowerCase()) || curSSid.startsWith("SmartLife".toLowerCase()) || curSSid.contains("-TLinkAP-".toLowerCase());
        }
        return isOnDefaultAp;
    }

    private static boolean matchesDefaultSsid(String curSsid) {
        boolean isDesSsid = false;
        if (defaultSsids != null) {
            for (String defSsid : defaultSsids) {
                if (curSsid.startsWith(defSsid.toLowerCase())) {
                    isDesSsid = true;
                    break;
                }
            }
        }
        return isDesSsid;
    }

    /**
     * Copies only id, icon URL and name, keeping input order; a null list throws.
     */
    public static List<DevConfigFacadeBean> toFacadeBeans(List<DeviceBean> deviceBeen) {
        List<DevConfigFacadeBean> devConfigFacadeBeen = new ArrayList<>(deviceBeen.size());
        for (DeviceBean deviceBean : deviceBeen) {
            DevConfigFacadeBean devConfigFacadeBean = new DevConfigFacadeBean();
            devConfigFacadeBean.setDevId(deviceBean.getDevId());
            devConfigFacadeBean.setIconUrl(deviceBean.getIconUrl());
            devConfigFacadeBean.setName(deviceBean.getName());
            devConfigFacadeBeen.add(devConfigFacadeBean);
        }
        return devConfigFacadeBeen;
    }
}
