/*
 * Holds a config id with a timestamp. compute returns the id, so getOrSentinel yields "-2" when
 * the id is null, and enabled is always true.
 */
package ru.telvolin.analytics.sdk2;

import androidx.annotation.Nullable;

public final class TimedFlag extends NullableValue {
    public final String name;
    public final long timestamp;
    public final boolean enabled;

    public TimedFlag(@Nullable String configId, long timestamp) {
        this.name = configId;
        this.timestamp = timestamp;
        this.enabled = true;
    }

    @Override
    public final Object compute() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

}
