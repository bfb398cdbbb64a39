/*
 * Dagger factory that returns a new, empty LinkedHashMap from strings to objects on each get().
 * Insertion order is kept, and no two consumers share one map through this factory.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtrasMapFactory implements Factory<Map<String, Object>> {

    public final DialogModule module;

    public ExtrasMapFactory(DialogModule module) {
        this.module = module;
    }

    @Override
    public Map<String, Object> get() {
        return Preconditions.checkNotNullFromProvides(new LinkedHashMap<String, Object>());
    }
}
