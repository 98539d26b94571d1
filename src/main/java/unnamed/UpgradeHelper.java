/*
 * Turns ZipUtil.unzip's success flag into a File for the target directory, so callers get the
 * unpacked folder or null, the latter also for an archive with no entries.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Unpacks downloaded UI packages.
 */
public class UpgradeHelper {
    private final Context context;

    public UpgradeHelper(Context context) {
        this.context = context;
    }

    /**
     * @return the unpacked directory, or null when the archive can't be unpacked
     */
    public File unzip(String zipPath, String targetDir) {
        return ZipUtil.unzip(zipPath, targetDir) ? new File(targetDir) : null;
    }
}
