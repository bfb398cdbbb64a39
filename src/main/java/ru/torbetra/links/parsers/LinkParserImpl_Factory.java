/*
 * Builds LinkParserImpl from three deferred dependencies: a DeepLinkParser, an AppLinkParser and a
 * LinkParserTelemetry. get() wraps each provider in a DoubleCheck lazy handle, so creating
 * LinkParserImpl builds none of them; each is created on its first read and then cached for that
 * LinkParserImpl.
 */
package ru.torbetra.links.parsers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry;

public final class LinkParserImpl_Factory implements Factory<LinkParserImpl> {
  private final Provider<DeepLinkParser> deepLinkParserProvider;

  private final Provider<AppLinkParser> appLinkParserProvider;

  private final Provider<LinkParserTelemetry> telemetryLazyProvider;

  public LinkParserImpl_Factory(Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<AppLinkParser> appLinkParserProvider,
      Provider<LinkParserTelemetry> telemetryLazyProvider) {
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.appLinkParserProvider = appLinkParserProvider;
    this.telemetryLazyProvider = telemetryLazyProvider;
  }

  /**
   * Nothing heavy happens here: when the deep-link provider is DeepLinkParser_Factory, even the
   * first read of that handle builds only the top-level parser, whose own nineteen sub-parsers
   * stay deferred in turn.
   */
  @Override
  public LinkParserImpl get() {
    return newInstance(DoubleCheck.lazy(deepLinkParserProvider), DoubleCheck.lazy(appLinkParserProvider), DoubleCheck.lazy(telemetryLazyProvider));
  }

  public static LinkParserImpl_Factory create(Provider<DeepLinkParser> deepLinkParserProvider,
      Provider<AppLinkParser> appLinkParserProvider,
      Provider<LinkParserTelemetry> telemetryLazyProvider) {
    return new LinkParserImpl_Factory(deepLinkParserProvider, appLinkParserProvider, telemetryLazyProvider);
  }

  /**
   * Takes ready-made Lazy handles, so callers may pass already resolved values or their own lazy
   * wrappers.
   */
  public static LinkParserImpl newInstance(Lazy<DeepLinkParser> deepLinkParser,
      Lazy<AppLinkParser> appLinkParser, Lazy<LinkParserTelemetry> telemetryLazy) {
    return new LinkParserImpl(deepLinkParser, appLinkParser, telemetryLazy);
  }
}
