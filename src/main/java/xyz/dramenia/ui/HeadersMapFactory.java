/*
 * Dagger factory that returns a new, empty LinkedHashMap from strings to strings on each get().
 * Insertion order is kept, and no two consumers share one map through this factory.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HeadersMapFactory implements Factory<Map<String, String>> {

    public final DialogModule module;

    public HeadersMapFactory(DialogModule module) {
        this.module = module;
    }

    @Override
    public Map<String, String> get() {
        return Preconditions.checkNotNullFromProvides(new LinkedHashMap<String, String>());
    }
}
