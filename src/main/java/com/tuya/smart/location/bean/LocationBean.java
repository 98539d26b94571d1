/*
 * Holds a located place as plain data: coordinates, country, city, address, phone code and
 * language. Each value is read and written through its own getter and setter, with no checks or
 * conversion. Setters store values exactly as given, so null strings pass straight through.
 * Coordinates that were never set read as 0.0. It implements IBean so it can travel as a bean, and
 * it also declares a native method that returns an android.location.Location.
 */
package com.tuya.smart.location.bean;

import a.does.not.Exists0;

import android.location.Location;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.IBean;

public class LocationBean implements IBean {

    /**
     * Latitude and longitude default to 0.0 until set. Because 0.0 is also a valid coordinate, a
     * reader cannot tell an unset value from a real one.
     */
    private double lat;
    private double lon;
    private String countryCode;
    private String countryName;
    private String cityCode;
    private String cityName;
    private String address;
    /**
     * Stored independently of countryCode; nothing here keeps the two consistent.
     */
    private String phoneCode;
    private String lang;

    static {
        fixHelper.fixfunc(new int[]{7003, 7004, 7005, 7006, 7007, 7008, 7009, 7010, 7011, 7012, 7013, 7014, 7015, 7016,
                7017, 7018, 7019, 7020, 7021});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Declared native, so the body runs through JNI. The library must be loaded before the first
     * call, or the call throws UnsatisfiedLinkError.
     */
    public native Location getLocation();
}
