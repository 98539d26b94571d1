package unnamed;

public class ZipUtil {

    public static native boolean unzip(String zipPath, String targetDir);
}
