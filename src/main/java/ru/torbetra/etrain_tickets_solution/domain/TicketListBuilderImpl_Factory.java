/*
 * Supplies TicketListBuilderImpl objects. create() returns one shared factory held in a nested
 * holder class that is set up on first use, while get() and newInstance() make a new builder on
 * every call.
 */
package ru.torbetra.etrain_tickets_solution.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketListBuilderImpl_Factory implements Factory<TicketListBuilderImpl> {
  @Override
  public TicketListBuilderImpl get() {
    return newInstance();
  }

  public static TicketListBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketListBuilderImpl newInstance() {
    return new TicketListBuilderImpl();
  }

  private static final class InstanceHolder {
    static final TicketListBuilderImpl_Factory INSTANCE = new TicketListBuilderImpl_Factory();
  }
}
