/*
 * Turns values into bridge maps through fastjson. Beans and JSON text are parsed into JSON trees,
 * and put and toArray then walk each tree recursively. They choose the bridge type per value:
 * null, boolean, int for Integer, double for any other number, a nested map back through convert,
 * a list through toArray, and text for everything else.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tuya.smart.android.device.bean.SchemaBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts between React Native bridge values and plain Java values.
 */
public class BridgeUtil {

    public static WritableMap errorToMap(String message) {
        WritableMap map = Arguments.createMap();
        map.putString("error", message);
        return map;
    }

    public static HashMap<String, Object> convert(ReadableMap map) {
        return map.toHashMap();
    }

    public static ArrayList<Object> convert(ReadableArray array) {
        return array.toArrayList();
    }

    /**
     * The schema as a list of dp descriptions.
     */
    public static WritableArray convert(Map<String, SchemaBean> schema) {
        WritableArray array = Arguments.createArray();
        if (schema != null) {
            // The array follows the map's value order, and a null schema gives an empty array.
            for (SchemaBean bean : schema.values()) {
                // The cast picks the Object overload, so each bean goes through fastjson.
                array.pushMap(convert((Object) bean));
            }
        }
        return array;
    }

    /**
     * A bean, a map or a JSON object text as a bridge map; null gives an empty map; other text is
     * a message, the map of an error.
     */
    public static WritableMap convert(Object value) {
        // Text that is not valid JSON comes back as {"error": text}.
        if (value instanceof String && !JSON.isValid((String) value)) {
            return errorToMap((String) value);
        }
        Object json = value instanceof String ? JSON.parse((String) value) : JSON.toJSON(value);
        WritableMap map = Arguments.createMap();
        // Anything that is not an object after parsing, such as array text "[1,2]" or a number,
        // leaves the map empty.
        if (json instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) json).entrySet()) {
                put(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return map;
    }

    private static void put(WritableMap map, String key, Object value) {
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            map.putInt(key, (Integer) value);
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof Map) {
            // Nested maps go back through convert, so the walk reaches any depth.
            map.putMap(key, convert(value));
        } else if (value instanceof List) {
            map.putArray(key, toArray((List<?>) value));
        } else {
            map.putString(key, String.valueOf(value));
        }
    }

    private static WritableArray toArray(List<?> list) {
        WritableArray array = Arguments.createArray();
        for (Object value : list) {
            if (value == null) {
                array.pushNull();
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                array.pushInt((Integer) value);
            } else if (value instanceof Number) {
                array.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof Map) {
                array.pushMap(convert(value));
            } else if (value instanceof List) {
                array.pushArray(toArray((List<?>) value));
            } else {
                array.pushString(String.valueOf(value));
            }
        }
        return array;
    }
}
