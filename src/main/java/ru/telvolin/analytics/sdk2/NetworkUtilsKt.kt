package ru.telvolin.analytics.sdk2

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.ceil
import kotlin.math.roundToLong

// Converts nanoseconds to milliseconds, rounding up.
fun nanosToMillis(nanos: Long): Long {
    // Float division, then round up: 1_500_000 ns gives 1.5, reported as 2 ms.
    return ceil(nanos / 1_000_000f).roundToLong()
}

/**
 * Checks if the given URL contains any of the patterns in this set.
 *
 * @param url The URL string to check
 * @return true if the URL contains any of the patterns, false otherwise
 */
fun CopyOnWriteArraySet<String>.matchesAnyPattern(url: String): Boolean {
    // An empty set always returns false; an empty pattern string matches every URL.
    if (isNotEmpty()) {
        for (pattern in this) {
            if (url.contains(pattern)) {
                return true
            }
        }
    }
    return false
}
