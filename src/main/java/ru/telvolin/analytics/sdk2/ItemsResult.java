/*
 * Keeps a list of codec entries and returns that list from compute.
 */
package ru.telvolin.analytics.sdk2;

import java.util.List;

public final class ItemsResult extends NullableValue {
    public final List<CodecInfo> items;

    /**
     * Only the list is stored; the time argument is not kept.
     */
    public ItemsResult(List<CodecInfo> codecList, long time) {
        this.items = codecList;
    }

    @Override
    public final Object compute() {
        return this.items;
    }
}
