/*
 * Empties the app's cache directory by walking it depth first, deleting each child's contents
 * before the child itself.
 */
package unnamed;

import com.syteno.stencil.app.StencilApp;

import java.io.File;

public class StorageCleaner {

    /**
     * Deletes the app's cached files (pictures, pages, downloads), which belong to the user who
     * leaves.
     */
    public static void clean() {
        delete(StencilApp.context.getCacheDir());
    }

    private static void delete(File dir) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion. The cache directory itself is kept.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
                file.delete();
            }
        }
    }
}
