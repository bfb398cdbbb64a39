/*
 * Builds AvailableSocialAuthTypesInteractorImpl for a Dagger graph from a repository provider and
 * a core config provider. The providers are stored once, and each get call resolves both and
 * passes the values to newInstance, which creates a new interactor.
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.repo.AvailableSocialAuthTypesRepo;

public final class AvailableSocialAuthTypesInteractorImpl_Factory implements Factory<AvailableSocialAuthTypesInteractorImpl> {
  private final Provider<AvailableSocialAuthTypesRepo> availableSocialAuthTypesRepoProvider;

  private final Provider<TutuIdCoreConfig> coreConfigProvider;

  public AvailableSocialAuthTypesInteractorImpl_Factory(
      Provider<AvailableSocialAuthTypesRepo> availableSocialAuthTypesRepoProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    this.availableSocialAuthTypesRepoProvider = availableSocialAuthTypesRepoProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public AvailableSocialAuthTypesInteractorImpl get() {
    // Both providers are queried on every call, repository first and config second, so a config
    // bound to change over time is read again for each new interactor.
    return newInstance(availableSocialAuthTypesRepoProvider.get(), coreConfigProvider.get());
  }

  public static AvailableSocialAuthTypesInteractorImpl_Factory create(
      Provider<AvailableSocialAuthTypesRepo> availableSocialAuthTypesRepoProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    return new AvailableSocialAuthTypesInteractorImpl_Factory(availableSocialAuthTypesRepoProvider, coreConfigProvider);
  }

  /**
   * Builds the interactor straight from ready values, without Provider indirection; get delegates
   * here.
   */
  public static AvailableSocialAuthTypesInteractorImpl newInstance(
      AvailableSocialAuthTypesRepo availableSocialAuthTypesRepo,
      TutuIdCoreConfig coreConfig) {
    return new AvailableSocialAuthTypesInteractorImpl(availableSocialAuthTypesRepo, coreConfig);
  }
}
