/*
 * Assembles NewSuggestSolution.UiApi.Dependencies from twelve providers. The constructor and
 * create only store the providers; nothing is resolved until get runs. get asks each provider
 * once, in field order, and hands the results to newInstance, which passes them by position to the
 * Dependencies constructor. The parameter order in the constructor, create, get and newInstance
 * must therefore stay the same as the Dependencies constructor's order. Adding or removing a
 * dependency means editing all four places together.
 */
package ru.torbetra.new_suggest.contract;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appstore.location.api.AppStoreLocationProxy;
import ru.torbetra.foundation.mappers.GeoTypeMapper;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class NewSuggestSolution_UiApi_Dependencies_Factory implements Factory<NewSuggestSolution.UiApi.Dependencies> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * A client factory and a ready OkHttpClient are injected as separate providers and are both
   * passed through, so Dependencies receives both.
   */
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  /**
   * Supplies the callback that receives NewSuggestSolutionOutput values; Function1 returning Unit
   * is the Kotlin function type for a one-argument call with no useful result.
   */
  private final Provider<Function1<NewSuggestSolutionOutput, Unit>> outputHandlerProvider;

  /**
   * Supplies the MutableSharedFlow of NewSuggestSolutionInput; whatever flow this provider returns
   * is passed unchanged into Dependencies, so any holder of that flow can emit input into it.
   */
  private final Provider<MutableSharedFlow<NewSuggestSolutionInput>> inputProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  private final Provider<AppStoreLocationProxy> locationProxyProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  /**
   * Stores each provider without calling it, so building the factory has no side effects and
   * triggers no dependency creation.
   */
  public NewSuggestSolution_UiApi_Dependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<Function1<NewSuggestSolutionOutput, Unit>> outputHandlerProvider,
      Provider<MutableSharedFlow<NewSuggestSolutionInput>> inputProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<AppStoreLocationProxy> locationProxyProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.inputProvider = inputProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.geoTypeMapperProvider = geoTypeMapperProvider;
    this.locationProxyProvider = locationProxyProvider;
    this.localeProvider = localeProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public NewSuggestSolution.UiApi.Dependencies get() {
    // Every call queries all twelve providers again, so whether two Dependencies objects share an
    // Analytics, client or flow depends only on how each provider is bound. Nothing is cached
    // here.
    return newInstance(analyticsProvider.get(), okHttpClientFactoryProvider.get(), okHttpClientProvider.get(), serverConfigProvider.get(), systemTimeProvider.get(), outputHandlerProvider.get(), inputProvider.get(), dispatchersProvider.get(), geoTypeMapperProvider.get(), locationProxyProvider.get(), localeProvider.get(), abCampaignsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static NewSuggestSolution_UiApi_Dependencies_Factory create(
      Provider<Analytics> analyticsProvider, Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<Function1<NewSuggestSolutionOutput, Unit>> outputHandlerProvider,
      Provider<MutableSharedFlow<NewSuggestSolutionInput>> inputProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<AppStoreLocationProxy> locationProxyProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    return new NewSuggestSolution_UiApi_Dependencies_Factory(analyticsProvider, okHttpClientFactoryProvider, okHttpClientProvider, serverConfigProvider, systemTimeProvider, outputHandlerProvider, inputProvider, dispatchersProvider, geoTypeMapperProvider, locationProxyProvider, localeProvider, abCampaignsManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved values build Dependencies without providers; the
   * arguments must follow the Dependencies constructor order exactly.
   */
  public static NewSuggestSolution.UiApi.Dependencies newInstance(Analytics analytics,
      OkHttpClientFactory okHttpClientFactory, OkHttpClient okHttpClient,
      ServerConfig serverConfig, SystemTimeProvider systemTimeProvider,
      Function1<NewSuggestSolutionOutput, Unit> outputHandler,
      MutableSharedFlow<NewSuggestSolutionInput> input, DispatchersProvider dispatchersProvider,
      GeoTypeMapper geoTypeMapper, AppStoreLocationProxy locationProxy, LocaleProvider localeProvider,
      AbCampaignsManager abCampaignsManager) {
    return new NewSuggestSolution.UiApi.Dependencies(analytics, okHttpClientFactory, okHttpClient, serverConfig, systemTimeProvider, outputHandler, input, dispatchersProvider, geoTypeMapper, locationProxy, localeProvider, abCampaignsManager);
  }
}
