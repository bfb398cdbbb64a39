/*
 * Builds TrainLinkParserImpl from a MonoTrainDeepLinkParser, an AppLinkParser and a
 * LinkParserTelemetry, all passed as Lazy handles. get() wraps each stored provider with
 * DoubleCheck.lazy and forwards the wrappers to newInstance. None of the three dependencies is
 * created until the implementation first asks for it.
 */
package ru.torbetra.links.parsers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry;

public final class TrainLinkParserImpl_Factory implements Factory<TrainLinkParserImpl> {
  private final Provider<MonoTrainDeepLinkParser> deepLinkParserProvider;

  private final Provider<AppLinkParser> appLinkParserProvider;

  private final Provider<LinkParserTelemetry> telemetryLazyProvider;

  public TrainLinkParserImpl_Factory(Provider<MonoTrainDeepLinkParser> deepLinkParserProvider,
      Provider<AppLinkParser> appLinkParserProvider,
      Provider<LinkParserTelemetry> telemetryLazyProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.appLinkParserProvider = appLinkParserProvider;
    this.telemetryLazyProvider = telemetryLazyProvider;
  }

  @Override
  public TrainLinkParserImpl get() {
    // Each Lazy caches its value after its first get() and is thread-safe. Because new wrappers
    // are made per call, separate TrainLinkParserImpl instances resolve their dependencies
    // independently. This also defers building the MonoTrainDeepLinkParser along with its own lazy
    // sub-parsers.
    return newInstance(DoubleCheck.lazy(deepLinkParserProvider), DoubleCheck.lazy(appLinkParserProvider), DoubleCheck.lazy(telemetryLazyProvider));
  }

  public static TrainLinkParserImpl_Factory create(
      Provider<MonoTrainDeepLinkParser> deepLinkParserProvider,
      Provider<AppLinkParser> appLinkParserProvider,
      Provider<LinkParserTelemetry> telemetryLazyProvider) {
    return new TrainLinkParserImpl_Factory(deepLinkParserProvider, appLinkParserProvider, telemetryLazyProvider);
  }

  public static TrainLinkParserImpl newInstance(Lazy<MonoTrainDeepLinkParser> deepLinkParser,
      Lazy<AppLinkParser> appLinkParser, Lazy<LinkParserTelemetry> telemetry) {
    return new TrainLinkParserImpl(deepLinkParser, appLinkParser, telemetry);
  }
}
