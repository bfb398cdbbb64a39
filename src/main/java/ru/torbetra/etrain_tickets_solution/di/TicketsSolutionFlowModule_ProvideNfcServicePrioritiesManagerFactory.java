/*
 * Supplies an NfcServicePrioritiesManager by calling the module's no-argument provide method each
 * time get() runs, and rejects a null result. The static method lets code that already holds the
 * module build the value without a factory object.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcServicePrioritiesManager;

public final class TicketsSolutionFlowModule_ProvideNfcServicePrioritiesManagerFactory implements Factory<NfcServicePrioritiesManager> {
  private final TicketsSolutionFlowModule module;

  public TicketsSolutionFlowModule_ProvideNfcServicePrioritiesManagerFactory(
      TicketsSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public NfcServicePrioritiesManager get() {
    return provideNfcServicePrioritiesManager(module);
  }

  public static TicketsSolutionFlowModule_ProvideNfcServicePrioritiesManagerFactory create(
      TicketsSolutionFlowModule module) {
    return new TicketsSolutionFlowModule_ProvideNfcServicePrioritiesManagerFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so get() never hands out null.
   */
  public static NfcServicePrioritiesManager provideNfcServicePrioritiesManager(
      TicketsSolutionFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcServicePrioritiesManager());
  }
}
