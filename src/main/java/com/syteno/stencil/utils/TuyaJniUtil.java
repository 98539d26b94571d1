/*
 * Turns a colour-temperature value and a brightness value into an ARGB colour.
 * adjustBrightnessColor scales the temperature into hundreds of kelvin and gets one-element red,
 * green and blue arrays filled by calcRgbFromTemp, whose calculation runs in plain Java. It then
 * shifts the HSV value by the brightness. Loading the "syteno" library runs once in the static
 * block, and a failure there is printed and reported to analytics instead of being thrown.
 */
package com.syteno.stencil.utils;

import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.sdk.TuyaSdk;
import com.umeng.analytics.MobclickAgent;

import unnamed.HomeUtil;

/**
 * Java side of the "syteno" native library, plus a helper turning temperature and brightness
 * into a colour.
 */
public class TuyaJniUtil {
    static {
        try {
            System.loadLibrary("syteno");
        } catch (Throwable e) {
            e.printStackTrace();
            MobclickAgent.reportError(TuyaSdk.getApplication(), JSONObject.toJSONString(HomeUtil.getInfo()));
            MobclickAgent.reportError(TuyaSdk.getApplication(), e);
        }
    }

    /**
     * Each channel is written into index 0 of its array and clamped to 0..255. For 17 (1700 K),
     * red is 255 and green is about 99.47·ln 17 − 161.12 ≈ 120. Blue is 0 because t ≤ 19.
     */
    private static void native_CalcColorTemp(int temperature, int[] red, int[] green, int[] blue) {
        // The temperature is in hundreds of kelvin (17 is 1700 K); the channels follow Tanner
        // Helland's fit of the black-body colours.
        double t = temperature;
        double r = t <= 66 ? 255 : 329.698727446 * Math.pow(t - 60, -0.1332047592);
        double g = t <= 66 ? 99.4708025861 * Math.log(t) - 161.1195681661 : 288.1221695283 * Math.pow(t - 60, -0.0755148492);
        double b = t >= 66 ? 255 : t <= 19 ? 0 : 138.5177312231 * Math.log(t - 10) - 305.0447927307;
        red[0] = (int) Math.max(0, Math.min(255, r));
        green[0] = (int) Math.max(0, Math.min(255, g));
        blue[0] = (int) Math.max(0, Math.min(255, b));
    }

    /**
     * A null or empty channel array raises an exception, which is printed and reported with
     * HomeUtil.getInfo() as JSON and not rethrown. The arrays keep whatever was written before the
     * failure.
     */
    public static void calcRgbFromTemp(int temperature, int[] red, int[] green, int[] blue) {
        try {
            native_CalcColorTemp(temperature, red, green, blue);
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(TuyaSdk.getApplication(), JSONObject.toJSONString(HomeUtil.getInfo()));
            MobclickAgent.reportError(TuyaSdk.getApplication(), e);
        }
    }

    public static int adjustBrightnessColor(int bright, int temperature) {

        int[] red = new int[1];
        int[] green = new int[1];
        int[] blue = new int[1];

        // Maps temperature 0..255 onto 17..117, and adding 0.5 rounds it: 0 gives 17, 128 gives
        // (int)67.7 = 67, and 255 gives 117.
        calcRgbFromTemp((int) (0.5f + ((temperature / 255f) * 100f + 17f)), red, green, blue);
        float[] hsv = new float[3];
        Color.colorToHSV(Color.argb(255, red[0], green[0], blue[0]), hsv);
        // Brightness maps to an offset of −1..+1: 255 adds 1, 0 subtracts 1, and 128 adds about
        // 0.004. The sum is passed on without being clamped here.
        hsv[2] += (bright / 255f) * 2f - 1f;
        return Color.HSVToColor(hsv);
    }
}
