/*
 * Dagger factory that builds a WebViewModel from five providers: web config, view-model config,
 * analytics, network data provider and feature coroutine scope. It holds only the providers, so
 * each get() resolves all five afresh and returns a new view model. The web component wraps this
 * factory in DoubleCheck to keep one view model per component.
 */
package ru.torbetra.web.presentation.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.NetworkDataProvider;
import ru.torbetra.web.FeatureCoroutineScope;
import ru.torbetra.web.analytics.WebAnalytics;
import ru.torbetra.web.presentation.WebConfig;
import ru.torbetra.web.presentation.WebViewModelConfig;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<WebConfig> webDataProvider;

  private final Provider<WebViewModelConfig> configProvider;

  private final Provider<WebAnalytics> analyticsProvider;

  private final Provider<NetworkDataProvider> networkDataProvider;

  private final Provider<FeatureCoroutineScope> featureCoroutineScopeProvider;

  public WebViewModel_Factory(Provider<WebConfig> webDataProvider,
      Provider<WebViewModelConfig> configProvider, Provider<WebAnalytics> analyticsProvider,
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<FeatureCoroutineScope> featureCoroutineScopeProvider) {
    this.webDataProvider = webDataProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkDataProvider = networkDataProvider;
    this.featureCoroutineScopeProvider = featureCoroutineScopeProvider;
  }

  @Override
  public WebViewModel get() {
    // Providers are read in constructor-argument order; if one throws, those later in the list are
    // never asked and no view model is built.
    return newInstance(webDataProvider.get(), configProvider.get(), analyticsProvider.get(), networkDataProvider.get(), featureCoroutineScopeProvider.get());
  }

  public static WebViewModel_Factory create(Provider<WebConfig> webDataProvider,
      Provider<WebViewModelConfig> configProvider, Provider<WebAnalytics> analyticsProvider,
      Provider<NetworkDataProvider> networkDataProvider,
      Provider<FeatureCoroutineScope> featureCoroutineScopeProvider) {
    return new WebViewModel_Factory(webDataProvider, configProvider, analyticsProvider, networkDataProvider, featureCoroutineScopeProvider);
  }

  /**
   * Builds a view model directly from ready values, with no provider lookups and no null checks
   * here.
   */
  public static WebViewModel newInstance(WebConfig webData, WebViewModelConfig config,
      WebAnalytics analytics, NetworkDataProvider networkDataProvider,
      FeatureCoroutineScope featureCoroutineScope) {
    return new WebViewModel(webData, config, analytics, networkDataProvider, featureCoroutineScope);
  }
}
