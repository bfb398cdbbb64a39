/*
 * Dagger factory that builds a PushSubscriptionInteractor from a RouteScheduleRepo and a
 * BaseScheduleConstructor, each read from its own provider when an instance is requested.
 */
package ru.torbetra.etrains.screens.push.page.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor;

public final class PushSubscriptionInteractor_Factory implements Factory<PushSubscriptionInteractor> {
  private final Provider<RouteScheduleRepo> repoProvider;

  private final Provider<BaseScheduleConstructor> constructorProvider;

  public PushSubscriptionInteractor_Factory(Provider<RouteScheduleRepo> repoProvider,
      Provider<BaseScheduleConstructor> constructorProvider) {
    this.repoProvider = repoProvider;
    this.constructorProvider = constructorProvider;
  }

  public static PushSubscriptionInteractor_Factory create(
      Provider<RouteScheduleRepo> repoProvider,
      Provider<BaseScheduleConstructor> constructorProvider) {
    return new PushSubscriptionInteractor_Factory(repoProvider, constructorProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, so they can build the interactor
   * without creating a factory.
   */
  public static PushSubscriptionInteractor newInstance(RouteScheduleRepo repo,
      BaseScheduleConstructor constructor) {
    return new PushSubscriptionInteractor(repo, constructor);
  }

  @Override
  public PushSubscriptionInteractor get() {
    // No caching happens here: each call reads both providers again and constructs a new
    // interactor.
    return newInstance(repoProvider.get(), constructorProvider.get());
  }
}
