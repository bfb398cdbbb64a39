package xyz.dramenia.ui;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Holder for constructor dependencies of {@link RunnerFactoryImpl}. */
public final class RunnerProviders {
    /**
     * Providers are kept unresolved; RunnerFactoryImpl calls get() on each one for every runner it
     * creates.
     */
    public final Provider<ApiClient> storeProvider;
    public final Provider<ConfigState> clientProvider;
    public final Provider<LogEvents> cacheProvider;
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<Map<String, Integer>> counterMapProvider;
    public final Provider<Map<String, Job>> jobMapProvider;

    /**
     * Parameter order mirrors the fields; the two Map providers differ only in value type, so keep
     * them apart.
     */
    public RunnerProviders(
            Provider<ApiClient> storeProvider,
            Provider<ConfigState> clientProvider,
            Provider<LogEvents> cacheProvider,
            Provider<CoroutineScope> scopeProvider,
            Provider<Map<String, Integer>> counterMapProvider,
            Provider<Map<String, Job>> jobMapProvider) {
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.scopeProvider = scopeProvider;
        this.counterMapProvider = counterMapProvider;
        this.jobMapProvider = jobMapProvider;
    }
}
