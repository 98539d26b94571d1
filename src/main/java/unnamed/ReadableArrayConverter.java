/*
 * Turns a React Native array into a list of strings, one per item and in order, through
 * String.valueOf, so a null item becomes the text "null".
 */
package unnamed;

import com.facebook.react.bridge.ReadableArray;

import java.util.ArrayList;
import java.util.List;

public class ReadableArrayConverter {

    /**
     * The array's items as text.
     */
    public static List<String> convert(ReadableArray array) {
        List<String> list = new ArrayList<>();
        for (Object item : array.toArrayList()) {
            list.add(String.valueOf(item));
        }
        return list;
    }
}
