/*
 * Dagger factory for UpdateStationsInteractorImpl that wires in the stations config, update-info
 * and file repositories. create() stores three providers. Each get() resolves all three and hands
 * them, in that order, to newInstance(), which calls the constructor directly. The factory holds
 * no state beyond the providers and caches no result.
 */
package ru.torbetra.etrains.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.domain.repo.StationsConfigRepo;
import ru.torbetra.etrains.domain.repo.StationsFileRepo;
import ru.torbetra.etrains.domain.repo.StationsUpdateInfoRepo;

public final class UpdateStationsInteractorImpl_Factory implements Factory<UpdateStationsInteractorImpl> {
  private final Provider<StationsConfigRepo> stationsConfigRepoProvider;

  private final Provider<StationsUpdateInfoRepo> stationsUpdateInfoRepoProvider;

  private final Provider<StationsFileRepo> stationsFileRepoProvider;

  public UpdateStationsInteractorImpl_Factory(Provider<StationsConfigRepo> stationsConfigRepoProvider,
      Provider<StationsUpdateInfoRepo> stationsUpdateInfoRepoProvider,
      Provider<StationsFileRepo> stationsFileRepoProvider) {
    this.stationsConfigRepoProvider = stationsConfigRepoProvider;
    this.stationsUpdateInfoRepoProvider = stationsUpdateInfoRepoProvider;
    this.stationsFileRepoProvider = stationsFileRepoProvider;
  }

  @Override
  public UpdateStationsInteractorImpl get() {
    // Every call produces a fresh interactor. If the repositories must be shared between
    // interactors, that sharing comes from how the providers passed to create() are scoped.
    return newInstance(stationsConfigRepoProvider.get(), stationsUpdateInfoRepoProvider.get(), stationsFileRepoProvider.get());
  }

  public static UpdateStationsInteractorImpl_Factory create(
      Provider<StationsConfigRepo> stationsConfigRepoProvider,
      Provider<StationsUpdateInfoRepo> stationsUpdateInfoRepoProvider,
      Provider<StationsFileRepo> stationsFileRepoProvider) {
    return new UpdateStationsInteractorImpl_Factory(stationsConfigRepoProvider, stationsUpdateInfoRepoProvider, stationsFileRepoProvider);
  }

  /**
   * Argument order matches the constructor: config repo, then update-info repo, then file repo.
   * The three types differ, so passing them in the wrong order fails to compile instead of
   * silently swapping values.
   */
  public static UpdateStationsInteractorImpl newInstance(StationsConfigRepo stationsConfigRepo,
      StationsUpdateInfoRepo stationsUpdateInfoRepo, StationsFileRepo stationsFileRepo) {
    return new UpdateStationsInteractorImpl(stationsConfigRepo, stationsUpdateInfoRepo, stationsFileRepo);
  }
}
