/*
 * Pairs a string with a long timestamp as a NullableValue; compute() yields the stored string.
 */
package ru.telvolin.analytics.sdk2;

/**
 * String value together with a timestamp; always marked active.
 */
public final class TimestampedString extends NullableValue {
    public final String getValue;
    public final long timestamp;
    public final boolean active;

    public TimestampedString(String getValue, long timestamp) {
        this.getValue = getValue;
        this.timestamp = timestamp;
        this.active = true;
    }

    public final boolean getActive() {
        return this.active;
    }

    @Override
    public final Object compute() {
        return this.getValue;
    }
}
