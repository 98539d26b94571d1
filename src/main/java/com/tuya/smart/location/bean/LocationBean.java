package com.tuya.smart.location.bean;

import a.does.not.Exists0;

import android.location.Location;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.IBean;

/**
 * Holds a coordinate pair plus country, city, address, phone code and language. Every accessor is
 * native, so no Java code here reads or writes these fields.
 */
public class LocationBean implements IBean {

    private double lat;
    private double lon;
    private String countryCode;
    private String countryName;
    private String cityCode;
    private String cityName;
    private String address;
    private String phoneCode;
    private String lang;

    static {
        // The static block runs once, on first use of the class, before any accessor below can be
        // called.
        fixHelper.fixfunc(new int[]{7003, 7004, 7005, 7006, 7007, 7008, 7009, 7010, 7011, 7012, 7013, 7014, 7015, 7016,
                7017, 7018, 7019, 7020, 7021});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public double getLat() {
        return lat;
    }

    public native void setLat(double lat);

    public double getLon() {
        return lon;
    }

    public native void setLon(double lon);

    public native String getCountryCode();

    public native void setCountryCode(String countryCode);

    public native String getCountryName();

    public native String getPhoneCode();

    public native void setCountryName(String countryName);

    public native void setPhoneCode(String phoneCode);

    public native String getCityCode();

    public native void setCityCode(String cityCode);

    public native String getCityName();

    public native void setCityName(String cityName);

    public native String getAddress();

    public native void setAddress(String address);

    public native String getLang();

    public native void setLang(String lang);

    /**
     * Returns a platform Location object rather than the separate lat and lon values.
     */
    public native Location getLocation();
}
