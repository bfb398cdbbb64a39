/*
 * Builds UpdateTicketInteractorImpl objects from a remote and a local tickets repo. The factory
 * stores a provider for each, and every get() reads both and makes a new interactor through
 * newInstance, so no instance is shared between calls.
 */
package ru.torbetra.etrain_tickets_solution.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateTicketInteractorImpl_Factory implements Factory<UpdateTicketInteractorImpl> {
  private final Provider<RemoteTicketsRepo> remoteTicketsRepoProvider;

  private final Provider<LocalTicketsRepo> localTicketsRepoProvider;

  public UpdateTicketInteractorImpl_Factory(Provider<RemoteTicketsRepo> remoteTicketsRepoProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider) {
    this.remoteTicketsRepoProvider = remoteTicketsRepoProvider;
    this.localTicketsRepoProvider = localTicketsRepoProvider;
  }

  // The remote repo comes first and the local one second, matching the constructor.
  @Override
  public UpdateTicketInteractorImpl get() {
    return newInstance(remoteTicketsRepoProvider.get(), localTicketsRepoProvider.get());
  }

  public static UpdateTicketInteractorImpl_Factory create(
      Provider<RemoteTicketsRepo> remoteTicketsRepoProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider) {
    return new UpdateTicketInteractorImpl_Factory(remoteTicketsRepoProvider, localTicketsRepoProvider);
  }

  // Usable directly when both repos are already at hand, without providers.
  public static UpdateTicketInteractorImpl newInstance(RemoteTicketsRepo remoteTicketsRepo,
      LocalTicketsRepo localTicketsRepo) {
    return new UpdateTicketInteractorImpl(remoteTicketsRepo, localTicketsRepo);
  }
}
