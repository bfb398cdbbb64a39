package ru.telvolin.analytics.sdk2;

import java.util.LinkedHashMap;

import kotlin.time.Duration;

public final class DurationMapUtil {

    /**
     * duration is a raw Kotlin Duration value; it is stored under key as whole milliseconds, boxed
     * as Long.
     */
    public static void putDurationMillis(final long duration, final LinkedHashMap map, final String key) {
        map.put(key, Duration.getInWholeMilliseconds_impl(duration));
    }
}
