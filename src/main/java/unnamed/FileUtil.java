package unnamed;

import java.io.File;

public class FileUtil {

    public static native String readFile(String path);

    public static native boolean deleteFile(File file);

    public static native void delete(File file);
}
