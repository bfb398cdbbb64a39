/*
 * Returns |y - x| for two boxed longs, or null if either is null.
 */
package ru.telvolin.analytics.sdk2;

public final class LongDiffUtil {
    public static final Long absoluteDifference(Long x, Long y) {
        if (x != null && y != null) {
            return Math.abs(y - x);
        } else {
            return null;
        }
    }
}
