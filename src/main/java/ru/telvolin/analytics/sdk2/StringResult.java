/*
 * Wraps a string that compute returns. The time argument is taken but not kept.
 */
package ru.telvolin.analytics.sdk2;

public final class StringResult extends NullableValue {

    public final String value;

    public StringResult(final String value, final long time) {
        this.value = value;
    }

    @Override
    public final Object compute() {
        return this.value;
    }
}
