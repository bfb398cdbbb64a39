package ru.telvolin.analytics.sdk2;

import java.util.LinkedHashMap;

public final class DurationMapUtil {

    /**
     * duration is in whole milliseconds (Duration.inWholeMilliseconds); it is stored under key,
     * boxed as Long.
     */
    public static void putDurationMillis(final long duration, final LinkedHashMap map, final String key) {
        map.put(key, duration);
    }
}
