/*
 * Constructs TransferInteractorImpl for Dagger from a transfer repository, a Route, an alert
 * repository and an EtrainTransferBduiProvider. The four Providers are kept from create and read
 * in that order on every get. Their results go to newInstance, which is the only place the
 * constructor is called.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.BaseTransferRepo;
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo;
import ru.torbetra.etrains.screens.main.interfaces.Route;

public final class TransferInteractorImpl_Factory implements Factory<TransferInteractorImpl> {
  private final Provider<BaseTransferRepo> repoProvider;

  private final Provider<Route> routePrefsProvider;

  private final Provider<BaseAlertRepo> alertRepoProvider;

  private final Provider<EtrainTransferBduiProvider> bduiProvider;

  public TransferInteractorImpl_Factory(Provider<BaseTransferRepo> repoProvider,
      Provider<Route> routePrefsProvider, Provider<BaseAlertRepo> alertRepoProvider,
      Provider<EtrainTransferBduiProvider> bduiProvider) {
    this.repoProvider = repoProvider;
    this.routePrefsProvider = routePrefsProvider;
    this.alertRepoProvider = alertRepoProvider;
    this.bduiProvider = bduiProvider;
  }

  @Override
  public TransferInteractorImpl get() {
    // Nothing is cached here: every call builds a fresh interactor. Whether two interactors share
    // one repository or BDUI provider depends entirely on the bound providers.
    return newInstance(repoProvider.get(), routePrefsProvider.get(), alertRepoProvider.get(), bduiProvider.get());
  }

  public static TransferInteractorImpl_Factory create(Provider<BaseTransferRepo> repoProvider,
      Provider<Route> routePrefsProvider, Provider<BaseAlertRepo> alertRepoProvider,
      Provider<EtrainTransferBduiProvider> bduiProvider) {
    return new TransferInteractorImpl_Factory(repoProvider, routePrefsProvider, alertRepoProvider, bduiProvider);
  }

  /**
   * Static entry point that builds an interactor from ready values without any Provider wrapping;
   * the Route argument arrives under the name routePrefs.
   */
  public static TransferInteractorImpl newInstance(BaseTransferRepo repo, Route routePrefs,
      BaseAlertRepo alertRepo, EtrainTransferBduiProvider bduiProvider) {
    return new TransferInteractorImpl(repo, routePrefs, alertRepo, bduiProvider);
  }
}
