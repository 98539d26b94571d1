/*
 * Groups data-point frames in a list that starts empty, with a sequence number that starts at 0;
 * the accessors and toString are native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class DataPointPacket {
    List<DataPointFrame> items = new ArrayList<DataPointFrame>();
    int sequence;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{2751, 2752, 2753, 2754});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native List<DataPointFrame> getItems();

    public native int getSequence();

    public native void setSequence(int sequence);

    @Override
    public native String toString();
}
