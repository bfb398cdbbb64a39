/*
 * Holds a nullable count and the time it was taken; compute hands back the count.
 */
package ru.telvolin.analytics.sdk2;

public final class CountResult extends NullableValue {
    /**
     * Never reassigned, so isEnabled always returns true.
     */
    public final boolean enabled = true;
    public final Integer count;
    public final long timestamp;

    public CountResult(Integer count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }

    @Override
    public final Object compute() {
        // Can return null, since count is a boxed Integer.
        return this.count;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
