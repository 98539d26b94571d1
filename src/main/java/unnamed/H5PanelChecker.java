/*
 * Checks whether the unpacked H5 package for a UI id holds index.html.
 */
package unnamed;

import java.io.File;

public class H5PanelChecker {

    /**
     * An H5 panel is ready when its unpacked package has its page.
     */
    public static boolean isReady(String ui) {
        return new File(PanelCache.getPanelDir(ui, false), "index.html").exists();
    }
}
