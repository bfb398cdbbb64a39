/*
 * Returns (s.hashCode() + n) * n2 with int overflow wrapping. A null s throws.
 */
package ru.telvolin.analytics.sdk2;

public final class HashUtil {

    public static int combineHash(final String s, final int n, final int n2) {
        return (s.hashCode() + n) * n2;
    }
}
