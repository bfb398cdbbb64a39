/*
 * Dagger factory that builds a new OrderPaymentButtonsConfigMapperImpl each time get is called,
 * handing it a Gson fetched from the provider. create only stores the provider, and newInstance
 * lets callers build the mapper directly when they already hold a Gson.
 */
package ru.torbetra.etrains.data.mappers.payment_buttons_config;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderPaymentButtonsConfigMapperImpl_Factory implements Factory<OrderPaymentButtonsConfigMapperImpl> {
  private final Provider<Gson> gsonProvider;

  public OrderPaymentButtonsConfigMapperImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderPaymentButtonsConfigMapperImpl get() {
    // A Gson is fetched per call, so no mapper instance is cached by this factory.
    return newInstance(gsonProvider.get());
  }

  public static OrderPaymentButtonsConfigMapperImpl_Factory create(Provider<Gson> gsonProvider) {
    return new OrderPaymentButtonsConfigMapperImpl_Factory(gsonProvider);
  }

  public static OrderPaymentButtonsConfigMapperImpl newInstance(Gson gson) {
    return new OrderPaymentButtonsConfigMapperImpl(gson);
  }
}
