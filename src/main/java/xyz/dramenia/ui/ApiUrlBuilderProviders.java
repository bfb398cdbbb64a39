/*
 * Bundles the four providers that ApiUrlBuilderFactoryImpl queries on every create call for
 * storage, app id, version and language.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Holder for constructor dependencies of {@link ApiUrlBuilderFactoryImpl}. */
public final class ApiUrlBuilderProviders {

    public final Provider<ConfigState> storageProvider;

    public final Provider<String> appIdProvider;

    public final Provider<String> versionProvider;

    public final Provider<String> languageProvider;

    public ApiUrlBuilderProviders(
            Provider<ConfigState> storageProvider,
            Provider<String> appIdProvider,
            Provider<String> versionProvider,
            Factory<String> languageProvider) {
        this.storageProvider = storageProvider;
        this.appIdProvider = appIdProvider;
        this.versionProvider = versionProvider;
        // The language argument is a Dagger Factory, which extends Provider, so it fits this
        // Provider-typed field.
        this.languageProvider = languageProvider;
    }
}
