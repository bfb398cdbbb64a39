/*
 * Produces the TicketListConstructor from the module's no-argument provideTicketsListConstructor,
 * failing with a NullPointerException if that returns null; each get() calls the module anew.
 */
package ru.torbetra.etrain_tickets_solution.di.tickets_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution.domain.TicketListConstructor;

public final class TicketsListModule_ProvideTicketsListConstructorFactory
    implements Factory<TicketListConstructor> {
  private final TicketsListModule module;

  public TicketsListModule_ProvideTicketsListConstructorFactory(TicketsListModule module) {
    this.module = module;
  }

  @Override
  public TicketListConstructor get() {
    return provideInstance(module);
  }

  public static TicketListConstructor provideInstance(TicketsListModule module) {
    return proxyProvideTicketsListConstructor(module);
  }

  public static TicketsListModule_ProvideTicketsListConstructorFactory create(
      TicketsListModule module) {
    return new TicketsListModule_ProvideTicketsListConstructorFactory(module);
  }

  public static TicketListConstructor proxyProvideTicketsListConstructor(
      TicketsListModule instance) {
    // The null check means a null from the module stops here instead of reaching the interactor
    // factory.
    return Preconditions.checkNotNull(
        instance.provideTicketsListConstructor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
