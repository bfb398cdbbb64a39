/*
 * Holds a list of input-device entries with a timestamp. Both compute and getEventList return that
 * same list object.
 */
package ru.telvolin.analytics.sdk2;

import java.util.List;

public final class EventBatch extends NullableValue {
    public final long timestamp;
    public final List<InputDeviceInfo> events;
    /**
     * Fixed at true, so isEnabled never returns false.
     */
    public final boolean enabled = true;

    public EventBatch(List<InputDeviceInfo> list, long timestamp) {
        this.events = list;
        this.timestamp = timestamp;
    }

    @Override
    public final Object compute() {
        return this.events;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List<InputDeviceInfo> getEventList() {
        return this.events;
    }
}
