/*
 * Holds device attributes for analytics and flattens them into a string map keyed by the
 * ATTRIBUTE_* names. Each string getter substitutes "unk" for a null field, so toMap never stores
 * a null value. Setters store values as given, so fields can be filled one at a time in any order.
 * The applications list is not written by toMap and is read only through getApplications;
 * ATTRIBUTE_APPLICATIONS, ATTRIBUTE_APPLICATION_VERSION and ATTRIBUTE_APPLICATION_TYPE are
 * declared but not used by toMap.
 */
package ru.torbetra.analytics.impl.userway.utils.provider.device;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final public class DeviceInfo {
    private String deviceType;
    private String screenResolution;
    private String platform;
    private String platformVersion;
    private String vendorName;
    private String vendorModel;
    private List<String> applications;

    /**
     * Returned by each string getter when its field was never set or was set to null; an empty
     * string is returned unchanged.
     */
    private static final String INFO_UNKNOWN = "unk";
    public static final String ATTRIBUTE_VENDOR_NAME = "device_brand";
    public static final String ATTRIBUTE_VENDOR_MODEL = "device_model";
    public static final String ATTRIBUTE_DEVICE_TYPE = "device_type";
    public static final String ATTRIBUTE_PLATFORM_NAME = "os";
    public static final String ATTRIBUTE_PLATFORM_VERSION = "os_version";
    public static final String ATTRIBUTE_APPLICATIONS = "apps_installed";
    public static final String ATTRIBUTE_SCREEN_RESOLUTION = "display_resolution";
    public static final String ATTRIBUTE_APPLICATION_VERSION = "app_version";
    public static final String ATTRIBUTE_APPLICATION_TYPE = "app";

    /**
     * Unlike the string getters, has no fallback: returns null if setApplications was never
     * called.
     */
    public List<String> getApplications() {
        return applications;
    }

    public String getDeviceType() {
        return deviceType != null ? deviceType : INFO_UNKNOWN;
    }

    public String getPlatform() {
        return platform != null ? platform : INFO_UNKNOWN;
    }

    public String getPlatformVersion() {
        return platformVersion != null ? platformVersion : INFO_UNKNOWN;
    }

    public String getScreenResolution() {
        return screenResolution != null ? screenResolution : INFO_UNKNOWN;
    }

    public String getVendorModel() {
        return vendorModel != null ? vendorModel : INFO_UNKNOWN;
    }

    public String getVendorName() {
        return vendorName != null ? vendorName : INFO_UNKNOWN;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getApplications.
     */
    public void setApplications(List<String> applications) {
        this.applications = applications;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public void setVendorModel(String vendorModel) {
        this.vendorModel = vendorModel;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Builds a new HashMap on each call with six entries, always the same keys. Example: if only
     * setPlatform("android") was called, the map holds os=android and "unk" for os_version,
     * device_type, device_brand, device_model and display_resolution. Iteration order of the keys
     * is not defined by HashMap.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put(ATTRIBUTE_PLATFORM_NAME, getPlatform());
        map.put(ATTRIBUTE_PLATFORM_VERSION, getPlatformVersion());
        map.put(ATTRIBUTE_DEVICE_TYPE, getDeviceType());
        map.put(ATTRIBUTE_VENDOR_NAME, getVendorName());
        map.put(ATTRIBUTE_VENDOR_MODEL, getVendorModel());
        map.put(ATTRIBUTE_SCREEN_RESOLUTION, getScreenResolution());
        return map;
    }
}
