// Stand-in for the vendor SDK's dp schema bean (not served): one data point of a product.
package com.tuya.smart.android.device.bean;

public class SchemaBean {
    /** the dp id, e.g. "1" */
    private String id;
    private String code;
    private String name;
    /** "bool", "value" or "enum" */
    private String type;
    /** "rw" or "ro" */
    private String mode;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getMode() {
        return mode;
    }
}
