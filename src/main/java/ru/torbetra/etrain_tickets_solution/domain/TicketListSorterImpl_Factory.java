/*
 * Works the same way for TicketListSorterImpl: create() returns a single lazily held factory, and
 * each get() or newInstance() call makes a fresh sorter with its no-argument constructor.
 */
package ru.torbetra.etrain_tickets_solution.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketListSorterImpl_Factory implements Factory<TicketListSorterImpl> {
  @Override
  public TicketListSorterImpl get() {
    return newInstance();
  }

  public static TicketListSorterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketListSorterImpl newInstance() {
    return new TicketListSorterImpl();
  }

  private static final class InstanceHolder {
    static final TicketListSorterImpl_Factory INSTANCE = new TicketListSorterImpl_Factory();
  }
}
