package unnamed;

public class H5PanelChecker {

    public static native boolean isReady(String ui);
}
