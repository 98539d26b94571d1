package unnamed;

public class WebCacheCleaner {

    public static native void clearAll();
}
