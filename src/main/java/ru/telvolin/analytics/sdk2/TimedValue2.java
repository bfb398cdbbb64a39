/*
 * Holds a variant id with a timestamp. compute returns the id, so getOrSentinel yields "-2" when
 * the id is null, and enabled is always true.
 */
package ru.telvolin.analytics.sdk2;

import androidx.annotation.Nullable;

public final class TimedValue2 extends NullableValue {
    public final String name;
    public final long timestamp;
    public final boolean enabled;

    public TimedValue2(@Nullable String variantId, long timestamp) {
        this.name = variantId;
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
