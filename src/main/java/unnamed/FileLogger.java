/*
 * Sends each message to logcat through L.d. When external storage is mounted it also appends a
 * line to tuya.log at the storage root: milliseconds since the epoch, four spaces, the tag, a
 * space, the message, then CRLF.
 */
package unnamed;

import android.os.Environment;

import com.tuya.smart.android.common.utils.L;

import java.io.FileWriter;

public class FileLogger {
    /**
     * Volatile so a change made by setWriteLogs on one thread is seen by loggers on others. false
     * stops both logcat and file output.
     */
    public static volatile boolean writeLogs = true;

    public static void setWriteLogs(boolean flag) {
        writeLogs = flag;
    }

    public static void log(String message) {
        logWithTag("", message);
    }

    public static void logWithTag(String TAG, String message) {
        if (writeLogs) {
            L.d(TAG, message);
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                FileWriter fw = null;
                try {
                    String sdcardPath = Environment.getExternalStorageDirectory().toString();
                    fw = new FileWriter(sdcardPath + "/tuya.log", true);
                    fw.write(System.currentTimeMillis() + "    " + TAG + " " + message + "\r\n");
                    fw.flush();
                    fw.close();

                } catch (Exception e) {
                    // A failed write still closes the file.
                    try {
                        if (fw != null) {
                            fw.close();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

}
