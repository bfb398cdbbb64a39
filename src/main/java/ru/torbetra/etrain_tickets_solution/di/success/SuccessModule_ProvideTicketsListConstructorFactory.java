/*
 * Dagger factory that asks SuccessModule for a TicketListConstructor, takes no other inputs, and
 * fails with a NullPointerException if the module returns null.
 */
package ru.torbetra.etrain_tickets_solution.di.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution.domain.TicketListConstructor;

@SuppressWarnings("all")
public final class SuccessModule_ProvideTicketsListConstructorFactory implements Factory<TicketListConstructor> {
  private final SuccessModule module;

  public SuccessModule_ProvideTicketsListConstructorFactory(SuccessModule module) {
    this.module = module;
  }

  @Override
  public TicketListConstructor get() {
    // Each call asks the module again; DaggerSuccessComponent caches the result through
    // DoubleCheck.
    return provideInstance(module);
  }

  public static TicketListConstructor provideInstance(SuccessModule module) {
    return proxyProvideTicketsListConstructor(module);
  }

  public static SuccessModule_ProvideTicketsListConstructorFactory create(SuccessModule module) {
    return new SuccessModule_ProvideTicketsListConstructorFactory(module);
  }

  public static TicketListConstructor proxyProvideTicketsListConstructor(SuccessModule instance) {
    return Preconditions.checkNotNull(instance.provideTicketsListConstructor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
