/*
 * Long counterpart of HashUtils for one hash-chain step.
 */
package ru.telvolin.analytics.sdk2;

public final class LongHashUtils {
    public static int combineLongHash(long value, int seed, int multiplier) {
        // With value 4294967296 (1 << 32), Long.hashCode gives 1, so seed 31 and multiplier 31
        // yield (1 + 31) * 31 = 992.
        return (Long.hashCode(value) + seed) * multiplier;
    }
}
