/*
 * Builds LoyaltyProgramDeepLinkBuilderImpl objects for Dagger around one ApplicationInfoProvider
 * dependency: create() stores its provider in a new factory, and each get() resolves that provider
 * and hands the value to newInstance().
 */
package ru.torbetra.links.builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class LoyaltyProgramDeepLinkBuilderImpl_Factory implements Factory<LoyaltyProgramDeepLinkBuilderImpl> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public LoyaltyProgramDeepLinkBuilderImpl_Factory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public LoyaltyProgramDeepLinkBuilderImpl get() {
    // The provider is resolved anew on each get(), so every builder receives whatever the binding
    // supplies at that moment.
    return newInstance(applicationInfoProvider.get());
  }

  public static LoyaltyProgramDeepLinkBuilderImpl_Factory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new LoyaltyProgramDeepLinkBuilderImpl_Factory(applicationInfoProvider);
  }

  public static LoyaltyProgramDeepLinkBuilderImpl newInstance(
      ApplicationInfoProvider applicationInfoProvider) {
    return new LoyaltyProgramDeepLinkBuilderImpl(applicationInfoProvider);
  }
}
