/*
 * Dagger factory that builds a WebAnalytics from a WebConfig. get resolves the stored provider at
 * call time and hands the value to newInstance, so each get returns a new WebAnalytics.
 */
package ru.torbetra.web.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.web.presentation.WebConfig;

public final class WebAnalytics_Factory implements Factory<WebAnalytics> {
  private final Provider<WebConfig> webDataProvider;

  public WebAnalytics_Factory(Provider<WebConfig> webDataProvider) {
    this.webDataProvider = webDataProvider;
  }

  public static WebAnalytics_Factory create(Provider<WebConfig> webDataProvider) {
    return new WebAnalytics_Factory(webDataProvider);
  }

  public static WebAnalytics newInstance(WebConfig webData) {
    return new WebAnalytics(webData);
  }

  @Override
  public WebAnalytics get() {
    return newInstance(webDataProvider.get());
  }
}
