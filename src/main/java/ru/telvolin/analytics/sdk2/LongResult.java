/*
 * Holds a nullable long and its timestamp, and returns the long from compute.
 */
package ru.telvolin.analytics.sdk2;

public final class LongResult extends NullableValue {
    public final boolean enabled = true;
    public final Long value;
    public final long timestamp;

    public LongResult(Long value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final Object compute() {
        // May return null, because value is boxed.
        return this.value;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
