/*
 * Assembles HeadersProviderImpl for Dagger from four providers: currency header value, user agent,
 * locale, and user UUID. The create method just keeps them. The get() method resolves all four in
 * that fixed order and passes them to newInstance, which forwards them positionally to the
 * constructor.
 */
package ru.torbetra.network.impl.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.impl.NetworkApiDependencies;

public final class HeadersProviderImpl_Factory implements Factory<HeadersProviderImpl> {
  private final Provider<CurrencyHeaderValueProvider> currencyHeaderValueProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * UserUuidProvider is a nested type of NetworkApiDependencies, so the user UUID source comes
   * from that dependency interface rather than from this package.
   */
  private final Provider<NetworkApiDependencies.UserUuidProvider> userUuidProvider;

  public HeadersProviderImpl_Factory(
      Provider<CurrencyHeaderValueProvider> currencyHeaderValueProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<NetworkApiDependencies.UserUuidProvider> userUuidProvider) {
    this.currencyHeaderValueProvider = currencyHeaderValueProvider;
    this.userAgentProvider = userAgentProvider;
    this.localeProvider = localeProvider;
    this.userUuidProvider = userUuidProvider;
  }

  @Override
  public HeadersProviderImpl get() {
    // The argument order here must match the newInstance and constructor parameter order, because
    // all four are passed by position.
    return newInstance(currencyHeaderValueProvider.get(), userAgentProvider.get(), localeProvider.get(), userUuidProvider.get());
  }

  public static HeadersProviderImpl_Factory create(
      Provider<CurrencyHeaderValueProvider> currencyHeaderValueProvider,
      Provider<UserAgentProvider> userAgentProvider, Provider<LocaleProvider> localeProvider,
      Provider<NetworkApiDependencies.UserUuidProvider> userUuidProvider) {
    return new HeadersProviderImpl_Factory(currencyHeaderValueProvider, userAgentProvider, localeProvider, userUuidProvider);
  }

  /**
   * Static entry point that builds the object directly from resolved values, with no providers
   * involved.
   */
  public static HeadersProviderImpl newInstance(
      CurrencyHeaderValueProvider currencyHeaderValueProvider, UserAgentProvider userAgentProvider,
      LocaleProvider localeProvider, NetworkApiDependencies.UserUuidProvider userUuidProvider) {
    return new HeadersProviderImpl(currencyHeaderValueProvider, userAgentProvider, localeProvider, userUuidProvider);
  }
}
