package unnamed;

/**
 * Local store of downloaded panel packages, language packs and fonts.
 */
public class PanelCache {

    public static native String getCachePath(String productId, long i18nTime);

    public static native String getCacheDir();

    public static native String getFontsPath();

    public static native void preparePanel(String ui, boolean isRn);

    public static native boolean isPanelReady(String ui);

    public static native boolean isLanguagePackReady(String productId, long i18nTime);
}
