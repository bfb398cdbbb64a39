package ru.telvolin.analytics.sdk2;

import android.os.SystemClock;

/**
 * Returns milliseconds since boot, not counting time spent in deep sleep.
 */
public final class UptimeClock implements Marker, SystemTimeProvider {
    public UptimeClock() {
    }

    @Override
    public long uptimeMillis() {
        // This clock pauses in deep sleep, so intervals spanning sleep come out shorter.
        return SystemClock.uptimeMillis();
    }
}
