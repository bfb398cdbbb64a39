/*
 * Extras whose map is the Kotlin empty map, created once in the constructor and returned unchanged
 * on every call.
 */
package xyz.dramenia.ui;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyExtras implements Extras {
    public final Map<String, Object> extras;

    public EmptyExtras() {
        this.extras = MapsKt.emptyMap();
    }

    @Override
    public Map<String, Object> extras() {
        return this.extras;
    }
}
