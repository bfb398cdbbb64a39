/*
 * Maps a nullable code to a label by testing 1 through 6 in order.
 */
package ru.telvolin.analytics.sdk2;

/**
 * Maps thermal status integers to human-readable names.
 */
public final class ThermalStateMapper {

    public static String thermalStateName(Integer code) {
        // Null and every code outside 1 to 6 yield "none", so absent and unknown codes look the
        // same.
        return (code != null && code == 1) ? "light"
            : (code != null && code == 2) ? "moderate"
            : (code != null && code == 3) ? "severe"
            : (code != null && code == 4) ? "critical"
            : (code != null && code == 5) ? "emergency"
            : (code != null && code == 6) ? "shutdown"
            : (code == null) ? "none" : "none";
    }
}
