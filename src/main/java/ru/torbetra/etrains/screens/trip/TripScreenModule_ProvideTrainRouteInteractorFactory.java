/*
 * Provides a TrainRouteInteractor by calling TripScreenModule.provideTrainRouteInteractor with
 * four inputs: a TrainRouteRepo, a RemoteConfig, an AbExperimentRepo and a BaseAdsRepo. get()
 * pulls each from its provider in that order and passes them to the static helper, which runs the
 * module method and rejects a null return. Nothing is cached, so each get() asks the module for an
 * interactor again.
 */
package ru.torbetra.etrains.screens.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.TrainRouteRepo;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class TripScreenModule_ProvideTrainRouteInteractorFactory implements Factory<TrainRouteInteractor> {
  /**
   * Module instance that owns the construction logic; the same one serves every get().
   */
  private final TripScreenModule module;

  private final Provider<TrainRouteRepo> trainRouteRepoProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AbExperimentRepo> abExperimentRepoProvider;

  private final Provider<BaseAdsRepo> adsRepoProvider;

  public TripScreenModule_ProvideTrainRouteInteractorFactory(TripScreenModule module,
      Provider<TrainRouteRepo> trainRouteRepoProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<AbExperimentRepo> abExperimentRepoProvider,
      Provider<BaseAdsRepo> adsRepoProvider) {
    this.module = module;
    this.trainRouteRepoProvider = trainRouteRepoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.abExperimentRepoProvider = abExperimentRepoProvider;
    this.adsRepoProvider = adsRepoProvider;
  }

  public static TripScreenModule_ProvideTrainRouteInteractorFactory create(TripScreenModule module,
      Provider<TrainRouteRepo> trainRouteRepoProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<AbExperimentRepo> abExperimentRepoProvider,
      Provider<BaseAdsRepo> adsRepoProvider) {
    return new TripScreenModule_ProvideTrainRouteInteractorFactory(module, trainRouteRepoProvider, remoteConfigProvider, abExperimentRepoProvider, adsRepoProvider);
  }

  public static TrainRouteInteractor provideTrainRouteInteractor(TripScreenModule instance,
      TrainRouteRepo trainRouteRepo, RemoteConfig remoteConfig,
      AbExperimentRepo abExperimentRepo, BaseAdsRepo adsRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainRouteInteractor(trainRouteRepo, remoteConfig, abExperimentRepo, adsRepo));
  }

  @Override
  public TrainRouteInteractor get() {
    // Argument order must match the module signature: route repo, remote config, experiment repo,
    // ads repo; the providers are queried in that same order.
    return provideTrainRouteInteractor(module, trainRouteRepoProvider.get(), remoteConfigProvider.get(), abExperimentRepoProvider.get(), adsRepoProvider.get());
  }
}
