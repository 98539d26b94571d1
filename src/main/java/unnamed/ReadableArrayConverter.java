package unnamed;

import com.facebook.react.bridge.ReadableArray;

import java.util.List;

public class ReadableArrayConverter {

    public static native List<String> convert(ReadableArray array);
}
