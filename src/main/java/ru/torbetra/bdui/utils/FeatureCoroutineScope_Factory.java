/*
 * Wraps the CoroutineScope from its single provider in a new FeatureCoroutineScope each time get()
 * runs; create() binds the provider, and newInstance does the construction so it can also be
 * called directly with a scope.
 */
package ru.torbetra.bdui.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FeatureCoroutineScope_Factory implements Factory<FeatureCoroutineScope> {

    private final Provider<CoroutineScope> scopeProvider;

    public FeatureCoroutineScope_Factory(Provider<CoroutineScope> scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public FeatureCoroutineScope get() {
        return newInstance(scopeProvider.get());
    }

    public static FeatureCoroutineScope_Factory create(Provider<CoroutineScope> scopeProvider) {
        return new FeatureCoroutineScope_Factory(scopeProvider);
    }

    public static FeatureCoroutineScope newInstance(CoroutineScope scope) {
        return new FeatureCoroutineScope(scope);
    }
}
