/*
 * Keeps a list of sensor entries and returns it from compute.
 */
package ru.telvolin.analytics.sdk2;

import java.util.List;

public final class LbListResult extends NullableValue {
    public final List<SensorInfo> items;

    /**
     * Only the list is stored.
     */
    public LbListResult(List<SensorInfo> list, long time) {
        this.items = list;
    }

    @Override
    public final Object compute() {
        return this.items;
    }
}
