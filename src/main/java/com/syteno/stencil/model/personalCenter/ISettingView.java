package com.syteno.stencil.model.personalCenter;

/**
 * Plain interface, not an IView; its callbacks update the settings page fields.
 */
public interface ISettingView {
    /**
     * After obtaining the cache volume, you need to show up on the page.
     */
    void updateCacheSize(String size);

    /**
     *
     * need show up shake status on the page
     * @param isOpen when true shake open,false shake close
     */
    void setShakeSettingStatus(boolean isOpen);

    /**
     * need show up voice status on the page
     * @param isOpen when true voice open,false voice close
     */
    void setVoiceSettingStatus(boolean isOpen);

    /**
     * need to show up language on the page
     */
    void setLang(String lang);
}
