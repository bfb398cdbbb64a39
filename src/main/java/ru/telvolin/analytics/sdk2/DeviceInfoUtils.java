/*
 * Holds static device helpers: the SU_PATHS table and networkGeneration, which turns an integer
 * network code into a mobile generation label.
 */
package ru.telvolin.analytics.sdk2;

public final class DeviceInfoUtils {
    /** Locations checked for an su binary or a superuser app. */
    public static final String[] SU_PATHS = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
            "/data/local/su"};

    public DeviceInfoUtils() {
    }

    /**
     * Tests codes in a fixed chain: 1, 2, 4, 7, 11 and 16 give "2G"; 3, 5, 6, 8, 9, 10, 12, 14, 15
     * and 17 give "3G"; 13, 18 and 19 give "4G"; 20 gives "5G". For example 13 falls through
     * sixteen checks before returning "4G". Null, 0 and any other code return null, so callers
     * must handle a missing label.
     */
    public static String networkGeneration(Integer transportId) {
        // Each branch tests for null before comparing, so a null code never unboxes and throws
        // NullPointerException.
        return (transportId != null && transportId == 1) ? "2G"
            : (transportId != null && transportId == 2) ? "2G"
            : (transportId != null && transportId == 4) ? "2G"
            : (transportId != null && transportId == 7) ? "2G"
            : (transportId != null && transportId == 11) ? "2G"
            : (transportId != null && transportId == 16) ? "2G"
            : (transportId != null && transportId == 3) ? "3G"
            : (transportId != null && transportId == 5) ? "3G"
            : (transportId != null && transportId == 6) ? "3G"
            : (transportId != null && transportId == 8) ? "3G"
            : (transportId != null && transportId == 9) ? "3G"
            : (transportId != null && transportId == 10) ? "3G"
            : (transportId != null && transportId == 12) ? "3G"
            : (transportId != null && transportId == 14) ? "3G"
            : (transportId != null && transportId == 15) ? "3G"
            : (transportId != null && transportId == 17) ? "3G"
            : (transportId != null && transportId == 13) ? "4G"
            : (transportId != null && transportId == 18) ? "4G"
            : (transportId != null && transportId == 19) ? "4G"
            : (transportId != null && transportId == 20) ? "5G" : null;
    }
}
