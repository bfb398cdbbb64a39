/*
 * Dagger factory that builds a new LogEvents on each get() from the current config state, log sink
 * and log name string.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsProviderFactory implements Factory<LogEvents> {
    public final Provider<ConfigState> settingsProvider;

    public final Provider<LogSink> logSinkProvider;

    public final Provider<String> logNameProvider;

    public SettingsProviderFactory(
            Provider<ConfigState> settingsProvider,
            Provider<LogSink> logSinkProvider,
            Factory<String> logNameProvider
    ) {
        this.settingsProvider = settingsProvider;
        this.logSinkProvider = logSinkProvider;
        this.logNameProvider = logNameProvider;
    }

    @Override
    public LogEvents get() {
        // The argument order settings, sink, name must match the LogEvents constructor. Every
        // provider is queried again on each call.
        return new LogEvents(settingsProvider.get(), logSinkProvider.get(), logNameProvider.get());
    }
}
