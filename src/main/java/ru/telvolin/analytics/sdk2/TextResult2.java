/*
 * Pairs a string with a long time. compute returns the string, and valid is always set to true.
 */
package ru.telvolin.analytics.sdk2;

public final class TextResult2 extends NullableValue {

    public final String value;

    public final long time;

    public final boolean valid;

    public TextResult2(final String value, final long time) {
        this.value = value;
        this.time = time;
        this.valid = true;
    }

    @Override
    public final Object compute() {
        return this.value;
    }
}
