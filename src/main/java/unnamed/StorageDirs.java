/*
 * Gives the absolute path of the app's private files directory, either bare or with a trailing
 * separator for appending names.
 */
package unnamed;

import com.syteno.stencil.app.StencilApp;

import java.io.File;

public class StorageDirs {

    /**
     * The app's own storage, where downloaded panels live.
     */
    public static String getRootPath() {
        return StencilApp.context.getFilesDir().getAbsolutePath();
    }

    /**
     * The root path ending with a separator, to put a folder name after.
     */
    public static String getRootDir() {
        // A root of "/a/files" becomes "/a/files/", ready for a folder name.
        return getRootPath() + File.separator;
    }
}
