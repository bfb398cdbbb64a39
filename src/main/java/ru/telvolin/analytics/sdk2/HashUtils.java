/*
 * Helper for one step of a 31-style hash chain.
 */
package ru.telvolin.analytics.sdk2;

public final class HashUtils {
    public static int combineIntHash(int value, int seed, int multiplier) {
        // For value 5, seed 31 and multiplier 31 this gives (5 + 31) * 31 = 1116; the int math
        // wraps on overflow.
        return (Integer.hashCode(value) + seed) * multiplier;
    }
}
