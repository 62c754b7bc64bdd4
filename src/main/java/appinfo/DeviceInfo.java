package appinfo;

/**
 * The device id reported with crash reports; set by the Application before the startups run.
 */
public final class DeviceInfo {
    public static String deviceId;
}
