/*
 * Creates the TransferInteractor through TransferPageModule.providesTransferInteractor from four
 * inputs: the transfer repo, the Route, the alert repo and the EtrainTransferBduiProvider. Each
 * get() pulls a value from all four providers and calls the module again, so this factory alone
 * caches nothing. The component wraps it in DoubleCheck, so there the interactor is built once.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.BaseTransferRepo;
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.schedule.route.transfer.EtrainTransferBduiProvider;
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferPageModule_ProvidesTransferInteractorFactory implements Factory<TransferInteractor> {
  private final TransferPageModule module;

  private final Provider<BaseTransferRepo> repoProvider;

  // Carries the Route passed as the routePrefs argument; in the component it reads straight from
  // AppComponent.
  private final Provider<Route> routePrefsProvider;

  private final Provider<BaseAlertRepo> alertRepoProvider;

  // In the component this provider is cached, so the interactor shares its BDUI provider instance
  // with TransferPage.
  private final Provider<EtrainTransferBduiProvider> bduiProvider;

  public TransferPageModule_ProvidesTransferInteractorFactory(TransferPageModule module,
      Provider<BaseTransferRepo> repoProvider, Provider<Route> routePrefsProvider,
      Provider<BaseAlertRepo> alertRepoProvider,
      Provider<EtrainTransferBduiProvider> bduiProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.routePrefsProvider = routePrefsProvider;
    this.alertRepoProvider = alertRepoProvider;
    this.bduiProvider = bduiProvider;
  }

  @Override
  public TransferInteractor get() {
    // Arguments are evaluated left to right, so the repo is resolved first and the BDUI provider
    // last. If one of them throws, the later providers are never asked.
    return providesTransferInteractor(module, repoProvider.get(), routePrefsProvider.get(), alertRepoProvider.get(), bduiProvider.get());
  }

  public static TransferPageModule_ProvidesTransferInteractorFactory create(
      TransferPageModule module, Provider<BaseTransferRepo> repoProvider,
      Provider<Route> routePrefsProvider, Provider<BaseAlertRepo> alertRepoProvider,
      Provider<EtrainTransferBduiProvider> bduiProvider) {
    return new TransferPageModule_ProvidesTransferInteractorFactory(module, repoProvider, routePrefsProvider, alertRepoProvider, bduiProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static TransferInteractor providesTransferInteractor(TransferPageModule instance,
      BaseTransferRepo repo, Route routePrefs, BaseAlertRepo alertRepo,
      EtrainTransferBduiProvider bduiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransferInteractor(repo, routePrefs, alertRepo, bduiProvider));
  }
}
