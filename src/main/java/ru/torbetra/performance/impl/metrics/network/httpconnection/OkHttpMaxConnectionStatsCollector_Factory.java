/*
 * Produces OkHttpMaxConnectionStatsCollector from an HttpClientStatsProvider supplied by the
 * network API. The dependency is obtained lazily through a Dagger provider and passed straight to
 * the collector's constructor.
 */
package ru.torbetra.performance.impl.metrics.network.httpconnection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.provider.HttpClientStatsProvider;

public final class OkHttpMaxConnectionStatsCollector_Factory implements Factory<OkHttpMaxConnectionStatsCollector> {
  /**
   * Despite its name, this field is the Dagger provider wrapping the HttpClientStatsProvider, not
   * the stats provider itself. get() unwraps it.
   */
  private final Provider<HttpClientStatsProvider> statsProvider;

  public OkHttpMaxConnectionStatsCollector_Factory(
      Provider<HttpClientStatsProvider> statsProvider) {
    this.statsProvider = statsProvider;
  }

  /**
   * A new collector is created on each call.
   */
  @Override
  public OkHttpMaxConnectionStatsCollector get() {
    return newInstance(statsProvider.get());
  }

  public static OkHttpMaxConnectionStatsCollector_Factory create(
      Provider<HttpClientStatsProvider> statsProvider) {
    return new OkHttpMaxConnectionStatsCollector_Factory(statsProvider);
  }

  public static OkHttpMaxConnectionStatsCollector newInstance(HttpClientStatsProvider statsProvider) {
    return new OkHttpMaxConnectionStatsCollector(statsProvider);
  }
}
