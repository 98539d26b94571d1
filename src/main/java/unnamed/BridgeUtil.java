package unnamed;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tuya.smart.android.device.bean.SchemaBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts between React Native bridge values and plain Java values.
 */
public class BridgeUtil {

    public static native WritableMap errorToMap(String message);

    public static native HashMap<String, Object> convert(ReadableMap map);

    public static native ArrayList<Object> convert(ReadableArray array);

    public static native WritableArray convert(Map<String, SchemaBean> schema);

    public static native WritableMap convert(Object value);
}
