/*
 * Dagger factory for OrderPaymentButtonsConfigRepoImpl, which needs a RemoteConfig and an
 * OrderPaymentButtonsConfigMapper. The factory keeps one provider for each dependency. get()
 * resolves both and hands them to newInstance, which calls the constructor in that argument order,
 * and create builds the factory from the two providers.
 */
package ru.torbetra.etrains.data.repos;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.payment_buttons_config.OrderPaymentButtonsConfigMapper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class OrderPaymentButtonsConfigRepoImpl_Factory implements Factory<OrderPaymentButtonsConfigRepoImpl> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<OrderPaymentButtonsConfigMapper> mapperProvider;

  public OrderPaymentButtonsConfigRepoImpl_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<OrderPaymentButtonsConfigMapper> mapperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderPaymentButtonsConfigRepoImpl get() {
    // Both dependencies are fetched from their providers on every call, the remote config first
    // and then the mapper, and a new repository is built each time.
    return newInstance(remoteConfigProvider.get(), mapperProvider.get());
  }

  public static OrderPaymentButtonsConfigRepoImpl_Factory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<OrderPaymentButtonsConfigMapper> mapperProvider) {
    return new OrderPaymentButtonsConfigRepoImpl_Factory(remoteConfigProvider, mapperProvider);
  }

  public static OrderPaymentButtonsConfigRepoImpl newInstance(RemoteConfig remoteConfig,
      OrderPaymentButtonsConfigMapper mapper) {
    return new OrderPaymentButtonsConfigRepoImpl(remoteConfig, mapper);
  }
}
