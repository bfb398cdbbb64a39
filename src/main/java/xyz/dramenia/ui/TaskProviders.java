package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Holder for constructor dependencies of {@link TaskFactoryImpl}. */
public final class TaskProviders {

    public final Provider<ConfigState> storageProvider;

    /**
     * Three String providers share a type, so only position tells them apart in the constructor.
     */
    public final Provider<String> appIdProvider;

    public final Provider<String> versionProvider;

    public final Provider<String> languageProvider;

    public TaskProviders(
            Provider<ConfigState> storageProvider,
            Provider<String> appIdProvider,
            Provider<String> versionProvider,
            Factory<String> languageProvider) {
        this.storageProvider = storageProvider;
        this.appIdProvider = appIdProvider;
        this.versionProvider = versionProvider;
        this.languageProvider = languageProvider;
    }
}
