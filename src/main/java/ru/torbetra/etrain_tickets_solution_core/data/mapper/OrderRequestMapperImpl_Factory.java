/*
 * Supplies OrderRequestMapperImpl objects for injection; each get() calls the no-argument
 * constructor anew, and create() returns one shared factory held in a lazily initialized nested
 * class.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper;

import dagger.internal.Factory;

public final class OrderRequestMapperImpl_Factory implements Factory<OrderRequestMapperImpl> {
  @Override
  public OrderRequestMapperImpl get() {
    return newInstance();
  }

  public static OrderRequestMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRequestMapperImpl newInstance() {
    return new OrderRequestMapperImpl();
  }

  private static final class InstanceHolder {
    static final OrderRequestMapperImpl_Factory INSTANCE = new OrderRequestMapperImpl_Factory();
  }
}
