package unnamed;

public class StorageCleaner {

    public static native void clean();
}
