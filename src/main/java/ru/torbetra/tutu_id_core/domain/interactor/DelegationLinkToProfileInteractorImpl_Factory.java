/*
 * Builds DelegationLinkToProfileInteractorImpl for a Dagger graph from a repository provider and a
 * core config provider. The factory stores both and resolves them on each get call, passing the
 * values to newInstance, which returns a new interactor each time.
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.repo.DelegationLinkToProfileRepo;

public final class DelegationLinkToProfileInteractorImpl_Factory implements Factory<DelegationLinkToProfileInteractorImpl> {
  private final Provider<DelegationLinkToProfileRepo> repoProvider;

  private final Provider<TutuIdCoreConfig> coreConfigProvider;

  public DelegationLinkToProfileInteractorImpl_Factory(
      Provider<DelegationLinkToProfileRepo> repoProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    this.repoProvider = repoProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public DelegationLinkToProfileInteractorImpl get() {
    // The repository is resolved before the config, matching the constructor's parameter order.
    return newInstance(repoProvider.get(), coreConfigProvider.get());
  }

  public static DelegationLinkToProfileInteractorImpl_Factory create(
      Provider<DelegationLinkToProfileRepo> repoProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    return new DelegationLinkToProfileInteractorImpl_Factory(repoProvider, coreConfigProvider);
  }

  public static DelegationLinkToProfileInteractorImpl newInstance(
      DelegationLinkToProfileRepo repo, TutuIdCoreConfig coreConfig) {
    return new DelegationLinkToProfileInteractorImpl(repo, coreConfig);
  }
}
