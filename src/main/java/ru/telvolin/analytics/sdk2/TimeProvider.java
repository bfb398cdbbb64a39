/*
 * Supplies wall-clock time in milliseconds from System.currentTimeMillis.
 */
package ru.telvolin.analytics.sdk2;

public final class TimeProvider implements Marker {
    public final long currentTime() {
        return System.currentTimeMillis();
    }
}
