/*
 * Builds AbCampaignsInitializerImpl for Dagger from an AbCampaignsRefresher and a ConfigStorage.
 * create only stores the providers, so no dependency is touched before the first get(). Each get()
 * resolves the refresher and then the storage, and passes both to newInstance, which calls the
 * constructor in that same order.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.impl.domain.AbCampaignsRefresher;
import ru.torbetra.appconfig.api.domain.ConfigStorage;

public final class AbCampaignsInitializerImpl_Factory implements Factory<AbCampaignsInitializerImpl> {
  private final Provider<AbCampaignsRefresher> abCampaignsRefresherProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  public AbCampaignsInitializerImpl_Factory(
      Provider<AbCampaignsRefresher> abCampaignsRefresherProvider,
      Provider<ConfigStorage> configStorageProvider) {
    this.abCampaignsRefresherProvider = abCampaignsRefresherProvider;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public AbCampaignsInitializerImpl get() {
    // Both providers are asked again on every call, so a new initializer is built each time;
    // whether the two dependencies are shared depends on their own bindings.
    return newInstance(abCampaignsRefresherProvider.get(), configStorageProvider.get());
  }

  public static AbCampaignsInitializerImpl_Factory create(
      Provider<AbCampaignsRefresher> abCampaignsRefresherProvider,
      Provider<ConfigStorage> configStorageProvider) {
    return new AbCampaignsInitializerImpl_Factory(abCampaignsRefresherProvider, configStorageProvider);
  }

  public static AbCampaignsInitializerImpl newInstance(AbCampaignsRefresher abCampaignsRefresher,
      ConfigStorage configStorage) {
    return new AbCampaignsInitializerImpl(abCampaignsRefresher, configStorage);
  }
}
