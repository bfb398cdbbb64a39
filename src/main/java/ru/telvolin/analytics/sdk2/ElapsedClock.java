/*
 * Reports milliseconds since boot, including deep sleep, from SystemClock.elapsedRealtime.
 */
package ru.telvolin.analytics.sdk2;

import android.os.SystemClock;

public final class ElapsedClock implements Marker {

    public final long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }
}
