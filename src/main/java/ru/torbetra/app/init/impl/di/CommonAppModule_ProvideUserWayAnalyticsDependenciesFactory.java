/*
 * Supplies UserWayAnalyticsDependencies to the Dagger graph from a NetworkApi and the concrete
 * AnalyticsFeatureFlagsProviderImpl. Each get() resolves both providers, in that order, and hands
 * the results to CommonAppModule.provideUserWayAnalyticsDependencies. No instance is cached, so
 * every get() calls the module method and both providers again. A null return from the module
 * throws through Preconditions.checkNotNullFromProvides.
 */
package ru.torbetra.app.init.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.UserWayAnalyticsDependencies;
import ru.torbetra.app.init.impl.featureflag.AnalyticsFeatureFlagsProviderImpl;
import ru.torbetra.network.api.NetworkApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideUserWayAnalyticsDependenciesFactory implements Factory<UserWayAnalyticsDependencies> {
    private final CommonAppModule module;

    private final Provider<NetworkApi> networkApiProvider;

    // Typed to the implementation class, not an interface, so the module receives
    // AnalyticsFeatureFlagsProviderImpl itself.
    private final Provider<AnalyticsFeatureFlagsProviderImpl> analyticsFeatureFlagsProvider;

    public CommonAppModule_ProvideUserWayAnalyticsDependenciesFactory(CommonAppModule module,
            Provider<NetworkApi> networkApiProvider,
            Provider<AnalyticsFeatureFlagsProviderImpl> analyticsFeatureFlagsProvider) {
        this.module = module;
        this.networkApiProvider = networkApiProvider;
        this.analyticsFeatureFlagsProvider = analyticsFeatureFlagsProvider;
    }

    @Override
    public UserWayAnalyticsDependencies get() {
        // The argument order must match the module method: network API first, then feature flags.
        return provideUserWayAnalyticsDependencies(module, networkApiProvider.get(), analyticsFeatureFlagsProvider.get());
    }

    public static CommonAppModule_ProvideUserWayAnalyticsDependenciesFactory create(
            CommonAppModule module, Provider<NetworkApi> networkApiProvider,
            Provider<AnalyticsFeatureFlagsProviderImpl> analyticsFeatureFlagsProvider) {
        return new CommonAppModule_ProvideUserWayAnalyticsDependenciesFactory(module, networkApiProvider, analyticsFeatureFlagsProvider);
    }

    // Static entry point that calls the module directly when both dependencies are already in
    // hand; it skips the providers.
    public static UserWayAnalyticsDependencies provideUserWayAnalyticsDependencies(
            CommonAppModule instance, NetworkApi networkApi,
            AnalyticsFeatureFlagsProviderImpl analyticsFeatureFlagsProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserWayAnalyticsDependencies(networkApi, analyticsFeatureFlagsProvider));
    }
}
