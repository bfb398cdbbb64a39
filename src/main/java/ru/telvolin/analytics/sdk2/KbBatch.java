/*
 * Holds a list of security-provider entries with a timestamp.
 */
package ru.telvolin.analytics.sdk2;

import java.util.List;

public final class KbBatch extends NullableValue {
    public final long timestamp;
    public final List<SecurityProvidersInfo> items;
    /**
     * Constant true, so isEnabled always reports enabled.
     */
    public final boolean enabled = true;

    public KbBatch(List<SecurityProvidersInfo> list, long timestamp) {
        this.items = list;
        this.timestamp = timestamp;
    }

    @Override
    public final Object compute() {
        return this.items;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The same list object that compute returns.
     */
    public final List<SecurityProvidersInfo> getEntries() {
        return this.items;
    }
}
