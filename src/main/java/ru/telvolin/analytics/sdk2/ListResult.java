/*
 * Pairs a list of CameraInfo with a long time. compute and getItems both return that list, and
 * valid is always true.
 */
package ru.telvolin.analytics.sdk2;

import java.util.List;

public final class ListResult extends NullableValue {

    public final List<CameraInfo> items;

    public final long time;

    public final boolean valid;

    /**
     * The parameter is a raw List, and it is assigned straight to items with no element check.
     */
    public ListResult(final List items, final long time) {
        this.items = items;
        this.time = time;
        this.valid = true;
    }

    @Override
    public final Object compute() {
        return this.items;
    }

    public final boolean getValid() {
        return this.valid;
    }

    public final List<CameraInfo> getItems() {
        return this.items;
    }
}
