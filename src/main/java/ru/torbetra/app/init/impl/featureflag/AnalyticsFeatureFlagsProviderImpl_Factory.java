/*
 * Builds AnalyticsFeatureFlagsProviderImpl for Dagger and hands it the provider of
 * AppConfigSetupApi rather than a resolved instance, so resolving the setup API is left to the
 * built object. get() and newInstance share that path, and create only wraps the provider in a new
 * factory.
 */
package ru.torbetra.app.init.impl.featureflag;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appconfig.impl.AppConfigSetupApi;

public final class AnalyticsFeatureFlagsProviderImpl_Factory implements Factory<AnalyticsFeatureFlagsProviderImpl> {
  private final Provider<AppConfigSetupApi> appConfigApiProvider;

  public AnalyticsFeatureFlagsProviderImpl_Factory(Provider<AppConfigSetupApi> appConfigApiProvider) {
    this.appConfigApiProvider = appConfigApiProvider;
  }

  @Override
  public AnalyticsFeatureFlagsProviderImpl get() {
    // The provider goes through as is; no get() is called on it here.
    return newInstance(appConfigApiProvider);
  }

  public static AnalyticsFeatureFlagsProviderImpl_Factory create(
      Provider<AppConfigSetupApi> appConfigApiProvider) {
    return new AnalyticsFeatureFlagsProviderImpl_Factory(appConfigApiProvider);
  }

  public static AnalyticsFeatureFlagsProviderImpl newInstance(
      javax.inject.Provider<AppConfigSetupApi> appConfigApiProvider) {
    return new AnalyticsFeatureFlagsProviderImpl(appConfigApiProvider);
  }
}
