package xyz.dramenia.ui;

/**
 * Implementation of {@link ApiUrlBuilderFactory} that takes its dependencies from {@link ApiUrlBuilderProviders}.
 */
public final class ApiUrlBuilderFactoryImpl implements ApiUrlBuilderFactory {
    public final ApiUrlBuilderProviders providers;

    public ApiUrlBuilderFactoryImpl(ApiUrlBuilderProviders providers) {
        this.providers = providers;
    }

    @Override
    public ApiUrlBuilder create(ApiEndpoint endpoint) {
        // Get dependencies from providers
        ConfigState storage = providers.storageProvider.get();
        // appId, version and language are all Strings; their order must match ApiUrlBuilder's
        // parameters, since a swap still compiles.
        String appId = providers.appIdProvider.get();
        String appVersion = providers.versionProvider.get();
        String appLanguage = providers.languageProvider.get();

        // Invoke the actual constructor with all dependencies
        return new ApiUrlBuilder(endpoint, storage, appId, appVersion, appLanguage);
    }
}
