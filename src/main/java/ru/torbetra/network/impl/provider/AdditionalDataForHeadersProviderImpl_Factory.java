/*
 * Builds AdditionalDataForHeadersProviderImpl objects for Dagger from two providers, one for
 * application info and one for the locale. The create method only stores the providers. Nothing is
 * resolved until get() runs, which fetches both values and passes them through newInstance to the
 * constructor.
 */
package ru.torbetra.network.impl.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class AdditionalDataForHeadersProviderImpl_Factory implements Factory<AdditionalDataForHeadersProviderImpl> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<LocaleProvider> localeProvider;

  public AdditionalDataForHeadersProviderImpl_Factory(
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<LocaleProvider> localeProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public AdditionalDataForHeadersProviderImpl get() {
    // Each call resolves both providers again and builds a new object, so one factory yields a
    // distinct instance per get().
    return newInstance(applicationInfoProvider.get(), localeProvider.get());
  }

  public static AdditionalDataForHeadersProviderImpl_Factory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<LocaleProvider> localeProvider) {
    return new AdditionalDataForHeadersProviderImpl_Factory(applicationInfoProvider, localeProvider);
  }

  public static AdditionalDataForHeadersProviderImpl newInstance(
      ApplicationInfoProvider applicationInfoProvider, LocaleProvider localeProvider) {
    return new AdditionalDataForHeadersProviderImpl(applicationInfoProvider, localeProvider);
  }
}
