/*
 * Creates GoogleStoreServicesFeatureFlagsProviderImpl through its constructor, giving it a
 * ConfigStorage that is looked up from a provider each time get() is called. create() wraps a
 * provider for wiring into the graph, while newInstance() builds the object directly from a
 * ConfigStorage the caller already holds.
 */
package ru.torbetra.appstore.services.impl.di.featureflag;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;

public final class GoogleStoreServicesFeatureFlagsProviderImpl_Factory implements Factory<GoogleStoreServicesFeatureFlagsProviderImpl> {
  private final Provider<ConfigStorage> configStorageProvider;

  public GoogleStoreServicesFeatureFlagsProviderImpl_Factory(
      Provider<ConfigStorage> configStorageProvider) {
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public GoogleStoreServicesFeatureFlagsProviderImpl get() {
    return newInstance(configStorageProvider.get());
  }

  public static GoogleStoreServicesFeatureFlagsProviderImpl_Factory create(
      Provider<ConfigStorage> configStorageProvider) {
    return new GoogleStoreServicesFeatureFlagsProviderImpl_Factory(configStorageProvider);
  }

  public static GoogleStoreServicesFeatureFlagsProviderImpl newInstance(
      ConfigStorage configStorage) {
    // No null check is applied here, unlike the module-provided bindings, so the constructor
    // receives configStorage exactly as given.
    return new GoogleStoreServicesFeatureFlagsProviderImpl(configStorage);
  }
}
