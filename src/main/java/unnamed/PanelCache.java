/*
 * Builds the paths of cached panel files: language packs and fonts under the app cache's panel
 * folder, UI packages under the storage root. preparePanel clears a partial package, and the ready
 * checks test for the files these paths name.
 */
package unnamed;

import com.syteno.stencil.app.StencilApp;

import java.io.File;

/**
 * Local store of downloaded panel packages, language packs and fonts.
 */
public class PanelCache {
    private static final String RN_BUNDLE = "index.android.bundle";

    /**
     * The language pack of a product as of its i18n time.
     */
    public static String getCachePath(String productId, long i18nTime) {
        // Example: product p1 with i18n time 42 gives <cache>/panel/lang/p1_42.json, so a newer
        // time names a new file and the old pack is not reused.
        return getCacheDir() + File.separator + "lang" + File.separator + productId + "_" + i18nTime + ".json";
    }

    public static String getCacheDir() {
        return StencilApp.context.getCacheDir().getAbsolutePath() + File.separator + "panel";
    }

    public static String getFontsPath() {
        return getCacheDir() + File.separator + "fonts" + File.separator + "iconfont.ttf";
    }

    /**
     * Where a UI package is unpacked: rn/&lt;ui&gt; or h5/&lt;ui&gt; under the storage root.
     */
    public static String getPanelDir(String ui, boolean isRn) {
        // For ui "abc" with isRn false, this gives <root>/h5/abc.
        return StorageDirs.getRootPath() + File.separator + (isRn ? "rn" : "h5") + File.separator + ui;
    }

    public static String getBundleFile(String ui) {
        return getPanelDir(ui, true) + File.separator + RN_BUNDLE;
    }

    /**
     * Makes room for the panel: a directory left without its entry file by a broken download is
     * removed, so the package is fetched again whole.
     */
    public static void preparePanel(String ui, boolean isRn) {
        File dir = new File(getPanelDir(ui, isRn));
        // The entry file is the RN bundle or, for an H5 package, index.html.
        File entry = isRn ? new File(getBundleFile(ui)) : new File(dir, "index.html");
        if (dir.exists() && !entry.exists()) {
            FileUtil.delete(dir);
        }
        // Only the rn or h5 parent is created; the panel directory itself is not.
        dir.getParentFile().mkdirs();
    }

    public static boolean isPanelReady(String ui) {
        // Checks the RN bundle only; H5 readiness is tested by H5PanelChecker.
        return new File(getBundleFile(ui)).exists();
    }

    public static boolean isLanguagePackReady(String productId, long i18nTime) {
        return new File(getCachePath(productId, i18nTime)).exists();
    }
}
