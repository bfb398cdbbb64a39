/*
 * Builds a LogoutInteractor by taking a LogoutRepo from its provider and handing it to
 * TutuIdCoreModule.provideLogoutInteractor. Each get() asks the provider for a repo and calls the
 * module again, with no caching here.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.repo.LogoutRepo;
import ru.torbetra.tutu_id_core.domain.LogoutInteractor;

public final class TutuIdCoreModule_ProvideLogoutInteractorFactory implements Factory<LogoutInteractor> {
  private final TutuIdCoreModule module;

  private final Provider<LogoutRepo> logoutRepoProvider;

  public TutuIdCoreModule_ProvideLogoutInteractorFactory(TutuIdCoreModule module,
      Provider<LogoutRepo> logoutRepoProvider) {
    this.module = module;
    this.logoutRepoProvider = logoutRepoProvider;
  }

  @Override
  public LogoutInteractor get() {
    return provideLogoutInteractor(module, logoutRepoProvider.get());
  }

  public static TutuIdCoreModule_ProvideLogoutInteractorFactory create(TutuIdCoreModule module,
      Provider<LogoutRepo> logoutRepoProvider) {
    return new TutuIdCoreModule_ProvideLogoutInteractorFactory(module, logoutRepoProvider);
  }

  public static LogoutInteractor provideLogoutInteractor(TutuIdCoreModule instance,
      LogoutRepo logoutRepo) {
    // A null result from the module is turned into a NullPointerException here rather than being
    // passed on to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutInteractor(logoutRepo));
  }
}
