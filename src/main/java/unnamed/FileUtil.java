/*
 * Reads and writes whole text files as UTF-8, returning null or false instead of throwing on I/O
 * errors, and deletes files or directory trees.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * The file's text, or null when it can't be read.
     */
    public static String readFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            // Bytes are gathered first and decoded once, so a multi-byte character split across
            // two 8 KB reads still decodes right.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeFile(String path, String content) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        // FileOutputStream replaces any old content, so the file holds exactly the new text.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /**
     * Deletes the file, or the directory with everything in it.
     */
    public static void delete(File file) {
        // Depth-first: a directory is emptied before its own delete, which would fail otherwise;
        // failures along the way are ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
