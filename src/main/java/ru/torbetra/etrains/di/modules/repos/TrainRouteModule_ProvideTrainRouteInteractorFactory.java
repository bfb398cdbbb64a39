/*
 * Builds a TrainRouteInteractorImpl from four dependencies: a TrainRouteRepo, RemoteConfig,
 * AbExperimentRepo and BaseAdsRepo. Each is held as a Provider and resolved only when get() runs,
 * and the resolved values then go to TrainRouteModule.provideTrainRouteInteractor. The BaseAdsRepo
 * type here is the one TrainRouteModule_ProvidesAdsRepoFactory produces, and TrainRouteRepo is the
 * one TrainRouteModule_ProvideTrainRouteRepoFactory produces.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.TrainRouteRepo;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.screens.trip.TrainRouteInteractorImpl;

public final class TrainRouteModule_ProvideTrainRouteInteractorFactory implements Factory<TrainRouteInteractorImpl> {
  private final TrainRouteModule module;

  private final Provider<TrainRouteRepo> repoProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AbExperimentRepo> abExperimentRepoProvider;

  private final Provider<BaseAdsRepo> adsRepoProvider;

  public TrainRouteModule_ProvideTrainRouteInteractorFactory(TrainRouteModule module,
      Provider<TrainRouteRepo> repoProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AbExperimentRepo> abExperimentRepoProvider,
      Provider<BaseAdsRepo> adsRepoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.abExperimentRepoProvider = abExperimentRepoProvider;
    this.adsRepoProvider = adsRepoProvider;
  }

  @Override
  public TrainRouteInteractorImpl get() {
    // Java evaluates these arguments left to right, so the repo, remote config, experiment repo
    // and ads repo providers are resolved in that order; if one throws, the later ones are never
    // called.
    return provideTrainRouteInteractor(module, repoProvider.get(), remoteConfigProvider.get(), abExperimentRepoProvider.get(), adsRepoProvider.get());
  }

  public static TrainRouteModule_ProvideTrainRouteInteractorFactory create(TrainRouteModule module,
      Provider<TrainRouteRepo> repoProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<AbExperimentRepo> abExperimentRepoProvider, Provider<BaseAdsRepo> adsRepoProvider) {
    return new TrainRouteModule_ProvideTrainRouteInteractorFactory(module, repoProvider, remoteConfigProvider, abExperimentRepoProvider, adsRepoProvider);
  }

  public static TrainRouteInteractorImpl provideTrainRouteInteractor(TrainRouteModule instance,
      TrainRouteRepo repo, RemoteConfig remoteConfig, AbExperimentRepo abExperimentRepo,
      BaseAdsRepo adsRepo) {
    // A null interactor from the module fails here with NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainRouteInteractor(repo, remoteConfig, abExperimentRepo, adsRepo));
  }
}
