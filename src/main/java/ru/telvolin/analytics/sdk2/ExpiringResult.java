/*
 * Pairs a string with a long time. compute returns the string, and valid is always true after
 * construction.
 */
package ru.telvolin.analytics.sdk2;

public final class ExpiringResult extends NullableValue {

    public final boolean getValid() {
        return this.valid;
    }

    public final String value;

    /**
     * compute does not read time.
     */
    public final long time;

    public final boolean valid;

    public ExpiringResult(final String value, final long time) {
        this.value = value;
        this.time = time;
        this.valid = true;
    }

    @Override
    public final Object compute() {
        return this.value;
    }
}
