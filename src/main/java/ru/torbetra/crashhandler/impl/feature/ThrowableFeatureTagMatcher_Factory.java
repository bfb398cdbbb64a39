/*
 * A Dagger factory that builds a ThrowableFeatureTagMatcher from a provider of
 * ApplicationInfoProvider.
 */
package ru.torbetra.crashhandler.impl.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class ThrowableFeatureTagMatcher_Factory implements Factory<ThrowableFeatureTagMatcher> {
  /**
   * Kept as a provider, so get asks it for a value on every call.
   */
  private final Provider<ApplicationInfoProvider> appInfoProvider;

  public ThrowableFeatureTagMatcher_Factory(Provider<ApplicationInfoProvider> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ThrowableFeatureTagMatcher get() {
    return newInstance(appInfoProvider.get());
  }

  public static ThrowableFeatureTagMatcher_Factory create(
      Provider<ApplicationInfoProvider> appInfoProvider) {
    return new ThrowableFeatureTagMatcher_Factory(appInfoProvider);
  }

  /**
   * Builds the matcher directly from an already resolved ApplicationInfoProvider.
   */
  public static ThrowableFeatureTagMatcher newInstance(ApplicationInfoProvider appInfoProvider) {
    return new ThrowableFeatureTagMatcher(appInfoProvider);
  }
}
