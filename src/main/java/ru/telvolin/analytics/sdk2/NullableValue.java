/*
 * Wraps a computed value and substitutes the string "-2" whenever compute returns null.
 */
package ru.telvolin.analytics.sdk2;

public abstract class NullableValue<T> {
    public abstract T compute();

    public final Object getOrSentinel() {
        T value = compute();
        return value == null ? "-2" : value;
    }
}
