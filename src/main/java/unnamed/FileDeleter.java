package unnamed;

import java.io.File;

public class FileDeleter {

    public static native void delete(File file);

    public static native void deleteRecursively(File file);

    /**
     * Writes bytes to path, replacing the file.
     */
    public static native boolean saveBytes(byte[] bytes, String path);
}
