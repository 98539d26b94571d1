// Stand-in for the device statistics service's report (an analytics reporter that can't be reached here).
package unnamed;

public class DeviceStatParams {
    public String imei;
    public String imsi;
    public String deviceId;
    public String appVersion;
    public String channel;
    public String userId;
    public String osVersion;
}
