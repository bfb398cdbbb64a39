/*
 * Wires AdditionalData for the app-config graph. Each get() fetches an ApplicationInfoProvider and
 * a LocaleProvider from its providers and hands them to
 * AppConfigModule.Companion.provideAdditionalData. The result is not kept, so every get() runs the
 * module method again.
 */
package ru.torbetra.appconfig.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class AppConfigModule_Companion_ProvideAdditionalDataFactory implements Factory<AdditionalData> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<LocaleProvider> localeProvider;

  public AppConfigModule_Companion_ProvideAdditionalDataFactory(
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<LocaleProvider> localeProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public AdditionalData get() {
    return provideAdditionalData(applicationInfoProvider.get(), localeProvider.get());
  }

  public static AppConfigModule_Companion_ProvideAdditionalDataFactory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<LocaleProvider> localeProvider) {
    return new AppConfigModule_Companion_ProvideAdditionalDataFactory(applicationInfoProvider, localeProvider);
  }

  /**
   * get() and direct callers share this static path. checkNotNullFromProvides turns a null result
   * from the module method into a NullPointerException at this point, instead of letting null
   * reach later consumers such as the OkHttpClient provider.
   */
  public static AdditionalData provideAdditionalData(
      ApplicationInfoProvider applicationInfoProvider, LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideAdditionalData(applicationInfoProvider, localeProvider));
  }
}
