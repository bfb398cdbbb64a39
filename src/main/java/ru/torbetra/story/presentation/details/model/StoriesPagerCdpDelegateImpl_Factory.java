/*
 * Builds StoriesPagerCdpDelegateImpl objects from three providers. create wraps the providers in a
 * factory, get pulls one value from each, and newInstance passes them to the constructor. Each get
 * call constructs a new delegate, and nothing is cached here.
 */
package ru.torbetra.story.presentation.details.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.domain.repo.CdpRepository;
import ru.torbetra.story.solution.StoriesSolutionIO;

public final class StoriesPagerCdpDelegateImpl_Factory implements Factory<StoriesPagerCdpDelegateImpl> {
  private final Provider<CdpRepository> cdpRepositoryProvider;

  private final Provider<StoriesSolutionIO> storiesSolutionIOProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public StoriesPagerCdpDelegateImpl_Factory(Provider<CdpRepository> cdpRepositoryProvider,
      Provider<StoriesSolutionIO> storiesSolutionIOProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Providers are stored without null checks, so a null provider only fails with a
    // NullPointerException once get runs.
    this.cdpRepositoryProvider = cdpRepositoryProvider;
    this.storiesSolutionIOProvider = storiesSolutionIOProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public StoriesPagerCdpDelegateImpl get() {
    // Java evaluates arguments left to right, so if the repository provider throws, the other two
    // providers are never asked and no delegate is built.
    return newInstance(cdpRepositoryProvider.get(), storiesSolutionIOProvider.get(), dispatchersProvider.get());
  }

  public static StoriesPagerCdpDelegateImpl_Factory create(
      Provider<CdpRepository> cdpRepositoryProvider,
      Provider<StoriesSolutionIO> storiesSolutionIOProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new StoriesPagerCdpDelegateImpl_Factory(cdpRepositoryProvider, storiesSolutionIOProvider, dispatchersProvider);
  }

  public static StoriesPagerCdpDelegateImpl newInstance(CdpRepository cdpRepository,
      StoriesSolutionIO storiesSolutionIO, DispatchersProvider dispatchers) {
    return new StoriesPagerCdpDelegateImpl(cdpRepository, storiesSolutionIO, dispatchers);
  }
}
