// Stand-in for the vendor cloud's device panels (a server that can't be reached here): the UI package
// lookup (one plain package per UI type, zipped in memory and served by the file server), the
// products' language packs, the panels' icon font, and the device properties a panel keeps.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Panels {
    /** The version of every product's panel, as the device's ui names it (productId_version). */
    static final String UI_VERSION = "1.0";
    /** The icon font's version; the app fetches the font again when it changes. */
    static final int FONTS_VERSION = 1;

    static void install() {
        Cloud.api("ui.composite", (data, account) -> {
            JSONObject product = Devices.PRODUCTS.get(data.getString("uiId"));
            if (product == null) {
                throw new Cloud.CloudError("UI_NOT_EXIST", "The panel does not exist.");
            }
            String uiType = data.getString("uiType");
            String uiId = product.getString("productId");
            // The package holds only a placeholder, unlike the cloud's panels, which carry each
            // product's working UI. An RN request gets a bundle that registers a component
            // rendering nothing. Any other type gets a page showing just the product's name, id
            // and version.
            byte[] zip = "RN".equals(uiType)
                    ? zip("index.android.bundle", "// " + product.getString("name") + " panel " + UI_VERSION + "\n"
                    + "require('react-native').AppRegistry.registerComponent('Panel', () => () => null);\n")
                    : zip("index.html", "<html><head><title>" + product.getString("name") + "</title></head><body>"
                    + uiId + " " + UI_VERSION + "</body></html>\n");
            JSONObject result = new JSONObject();
            result.put("req", 1);
            result.put("url", Files.publish("/ui/" + uiId + "_" + UI_VERSION + "_" + uiType + ".zip", zip));
            result.put("version", UI_VERSION);
            result.put("uiId", uiId);
            JSONObject answer = new JSONObject();
            answer.put("result", result);
            return answer;
        });
        // The pack names each dp of the product's schema, under the language code.
        Cloud.api("i18n.pack.get", (data, account) -> {
            JSONObject product = Devices.PRODUCTS.get(data.getString("productId"));
            if (product == null || product.getLongValue("i18nTime") != data.getLongValue("i18nTime")) {
                throw new Cloud.CloudError("I18N_NOT_EXIST", "The language pack does not exist.");
            }
            JSONObject strings = new JSONObject();
            JSONObject schema = product.getJSONObject("schemaMap");
            for (String dpId : schema.keySet()) {
                strings.put("dp_" + schema.getJSONObject(dpId).getString("code"), schema.getJSONObject(dpId).getString("name"));
            }
            JSONObject pack = new JSONObject();
            pack.put("en", strings);
            return pack;
        });
        Cloud.api("fonts.version.get", (data, account) -> FONTS_VERSION);
        Cloud.api("fonts.package.get", (data, account) -> {
            JSONObject answer = new JSONObject();
            answer.put("url", Files.publish("/fonts/" + data.getString("type") + "_" + FONTS_VERSION + ".zip",
                    zip("iconfont.ttf", "iconfont " + FONTS_VERSION)));
            return answer;
        });
        Cloud.api("device.property.get", (data, account) -> properties(Devices.owned(data.getString("devId"), account)));
        Cloud.api("device.property.save", (data, account) -> {
            properties(Devices.owned(data.getString("devId"), account)).put(data.getString("code"), data.getString("value"));
            return true;
        });
    }

    private static JSONObject properties(JSONObject device) {
        if (!device.containsKey("property")) {
            device.put("property", new JSONObject());
        }
        return device.getJSONObject("property");
    }

    /** A package of one file. */
    private static byte[] zip(String name, String content) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(content.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
