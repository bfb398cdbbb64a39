/*
 * Supplies a TicketActivationInteractor, which the module builds from a RemoteTicketsRepo alone.
 * The repository comes through a provider, so it is only obtained when an interactor is requested.
 */
package ru.torbetra.etrain_tickets_solution_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractor;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo;

public final class TicketsSolutionCoreModule_ProvideTicketActivationInteractorFactory implements Factory<TicketActivationInteractor> {
  private final TicketsSolutionCoreModule module;

  private final Provider<RemoteTicketsRepo> remoteTicketsRepoProvider;

  public TicketsSolutionCoreModule_ProvideTicketActivationInteractorFactory(
      TicketsSolutionCoreModule module, Provider<RemoteTicketsRepo> remoteTicketsRepoProvider) {
    this.module = module;
    this.remoteTicketsRepoProvider = remoteTicketsRepoProvider;
  }

  @Override
  public TicketActivationInteractor get() {
    // The repository provider is called again on every get, and this class keeps no instance
    // between calls.
    return provideTicketActivationInteractor(module, remoteTicketsRepoProvider.get());
  }

  public static TicketsSolutionCoreModule_ProvideTicketActivationInteractorFactory create(
      TicketsSolutionCoreModule module, Provider<RemoteTicketsRepo> remoteTicketsRepoProvider) {
    return new TicketsSolutionCoreModule_ProvideTicketActivationInteractorFactory(module, remoteTicketsRepoProvider);
  }

  public static TicketActivationInteractor provideTicketActivationInteractor(
      TicketsSolutionCoreModule instance, RemoteTicketsRepo remoteTicketsRepo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null for the
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketActivationInteractor(remoteTicketsRepo));
  }
}
