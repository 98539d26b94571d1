package unnamed;

public class StorageDirs {

    public static native String getRootPath();

    public static native String getRootDir();
}
