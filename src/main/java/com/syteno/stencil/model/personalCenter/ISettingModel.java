package com.syteno.stencil.model.personalCenter;

import java.util.List;

/**
 * Not an IModel; supplies the cache files and the cache size as a display string.
 */
public interface ISettingModel {
    /**
     * @return paths of the cache files
     */
    List<String> getCachePaths();
    /**
     * @return cache size
     */
    String getCacheSize();
}
