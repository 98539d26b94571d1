package com.syteno.stencil.model.personalCenter;

import java.util.List;

/**
 * Not an IModel; supplies language names and the cache size as a display string.
 */
public interface ISettingModel {
    /**
     * @return list include Languages
     */
    List<String> getLanguages();
    /**
     * @return cache size
     */
    String getCacheSize();
}
