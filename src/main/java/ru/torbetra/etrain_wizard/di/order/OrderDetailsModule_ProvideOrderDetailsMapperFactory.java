/*
 * Supplies the order-details data mapper by calling OrderDetailsModule.provideOrderDetailsMapper
 * on the module fixed at construction.
 */
package ru.torbetra.etrain_wizard.di.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_wizard.data.mapper.OrderDetailsDataMapper;

public final class OrderDetailsModule_ProvideOrderDetailsMapperFactory implements Factory<OrderDetailsDataMapper> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideOrderDetailsMapperFactory(OrderDetailsModule module) {
    this.module = module;
  }

  public static OrderDetailsModule_ProvideOrderDetailsMapperFactory create(OrderDetailsModule module) {
    return new OrderDetailsModule_ProvideOrderDetailsMapperFactory(module);
  }

  public static OrderDetailsDataMapper provideOrderDetailsMapper(OrderDetailsModule instance) {
    // Throws NullPointerException if the module returns null. Each call invokes the module again;
    // any caching comes from a wrapping provider, such as the DoubleCheck in
    // DaggerOrderDetailsComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDetailsMapper());
  }

  @Override
  public OrderDetailsDataMapper get() {
    return provideOrderDetailsMapper(module);
  }
}
