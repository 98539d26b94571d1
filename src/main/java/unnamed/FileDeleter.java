/*
 * Deletes files and whole directory trees, and writes a byte array to a path after making its
 * parent directories.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileDeleter {

    public static void delete(File file) {
        file.delete();
    }

    /**
     * Deletes the file, or the directory with all it holds.
     */
    public static void deleteRecursively(File file) {
        // Children go first, since File.delete() fails on a directory that isn't empty;
        // listFiles() gives null for a plain file, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Writes bytes to path, replacing the file.
     */
    public static boolean saveBytes(byte[] bytes, String path) {
        // The mkdirs() result is ignored; if the directory can't be made, opening the stream fails
        // and false comes back.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
