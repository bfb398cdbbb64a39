/*
 * Supplies AuthTypeAvailabilityInteractorImpl objects to the Dagger graph and holds one provider
 * for each constructor argument. Each get() call takes one value from the core facade provider and
 * one from the cache provider, then passes both to newInstance. The factory keeps no built
 * interactor of its own.
 */
package ru.torbetra.tutu_id_ui.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.AvailableAuthTypesCache;

public final class AuthTypeAvailabilityInteractorImpl_Factory implements Factory<AuthTypeAvailabilityInteractorImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<AvailableAuthTypesCache> availableAuthTypesCacheProvider;

  public AuthTypeAvailabilityInteractorImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<AvailableAuthTypesCache> availableAuthTypesCacheProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.availableAuthTypesCacheProvider = availableAuthTypesCacheProvider;
  }

  @Override
  public AuthTypeAvailabilityInteractorImpl get() {
    // Providers are read in constructor-argument order, facade first. A null provider field would
    // throw NullPointerException only here, not when the factory is constructed.
    return newInstance(tutuIdCoreFacadeProvider.get(), availableAuthTypesCacheProvider.get());
  }

  public static AuthTypeAvailabilityInteractorImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<AvailableAuthTypesCache> availableAuthTypesCacheProvider) {
    return new AuthTypeAvailabilityInteractorImpl_Factory(tutuIdCoreFacadeProvider, availableAuthTypesCacheProvider);
  }

  public static AuthTypeAvailabilityInteractorImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      AvailableAuthTypesCache availableAuthTypesCache) {
    return new AuthTypeAvailabilityInteractorImpl(tutuIdCoreFacade, availableAuthTypesCache);
  }
}
