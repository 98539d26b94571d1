/*
 * Streams a zip archive entry by entry into a target directory, creating folders as needed and
 * overwriting files that already exist.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    /**
     * Unpacks the archive into the directory; false when it is no archive or an entry would leave
     * the directory.
     */
    public static boolean unzip(String zipPath, String targetDir) {
        File dir = new File(targetDir);
        boolean any = false;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                File file = new File(dir, entry.getName());
                // An entry named ../x resolves outside dir and stops the whole unpack with false,
                // but entries already written stay on disk. The added separator keeps a sibling
                // such as /data/ui2 from passing as inside /data/ui.
                if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    return false;
                }
                any = true;
                if (entry.isDirectory()) {
                    // A directory entry only creates its folder; any entry that passed the path
                    // check, directory or file, counts toward the true result.
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        // An archive with no entries gives false, even though nothing failed.
        return any;
    }
}
