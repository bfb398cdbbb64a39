/*
 * Bundles the six providers that RunnerFactoryImpl calls once each per create call, supplying a
 * campaign runner's API client, settings, log events, coroutine scope and two maps.
 */
package xyz.dramenia.ui;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Holder for constructor dependencies of {@link RunnerFactoryImpl}. */
public final class RunnerProviders {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<ConfigState> settingsProvider;
    public final Provider<LogEvents> logEventsProvider;
    public final Provider<CoroutineScope> scopeProvider;
    /**
     * String keys to Integer values, obtained from this provider for each runner.
     */
    public final Provider<Map<String, Integer>> counterMapProvider;
    /**
     * String keys to coroutine Jobs, again obtained per runner.
     */
    public final Provider<Map<String, Job>> jobMapProvider;

    public RunnerProviders(
            Provider<ApiClient> apiClientProvider,
            Provider<ConfigState> settingsProvider,
            Provider<LogEvents> logEventsProvider,
            Provider<CoroutineScope> scopeProvider,
            Provider<Map<String, Integer>> counterMapProvider,
            Provider<Map<String, Job>> jobMapProvider) {
        this.apiClientProvider = apiClientProvider;
        this.settingsProvider = settingsProvider;
        this.logEventsProvider = logEventsProvider;
        this.scopeProvider = scopeProvider;
        this.counterMapProvider = counterMapProvider;
        this.jobMapProvider = jobMapProvider;
    }
}
