/*
 * Supplies IPushSubscriptionInteractor instances by handing a RouteScheduleRepo and a
 * BaseScheduleConstructor to PushSubscriptionInteractorModule.providePushSubscriptionInteractor.
 * The subscription component creates one factory over its repo and constructor providers. Each get
 * resolves both and calls the module method through the static helper, which rejects a null
 * result.
 */
package ru.torbetra.etrains.screens.push.page.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor;

public final class PushSubscriptionInteractorModule_ProvidePushSubscriptionInteractorFactory implements Factory<IPushSubscriptionInteractor> {
  /**
   * The same module instance serves every get, so any state it holds is shared by all interactors
   * produced here.
   */
  private final PushSubscriptionInteractorModule module;

  private final Provider<RouteScheduleRepo> repoProvider;

  private final Provider<BaseScheduleConstructor> constructorProvider;

  public PushSubscriptionInteractorModule_ProvidePushSubscriptionInteractorFactory(
      PushSubscriptionInteractorModule module, Provider<RouteScheduleRepo> repoProvider,
      Provider<BaseScheduleConstructor> constructorProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.constructorProvider = constructorProvider;
  }

  @Override
  public IPushSubscriptionInteractor get() {
    // The repo is resolved before the constructor, following Java's left-to-right argument
    // evaluation, and both are fetched anew on every call.
    return providePushSubscriptionInteractor(module, repoProvider.get(), constructorProvider.get());
  }

  public static PushSubscriptionInteractorModule_ProvidePushSubscriptionInteractorFactory create(
      PushSubscriptionInteractorModule module, Provider<RouteScheduleRepo> repoProvider,
      Provider<BaseScheduleConstructor> constructorProvider) {
    return new PushSubscriptionInteractorModule_ProvidePushSubscriptionInteractorFactory(module, repoProvider, constructorProvider);
  }

  public static IPushSubscriptionInteractor providePushSubscriptionInteractor(
      PushSubscriptionInteractorModule instance, RouteScheduleRepo repo,
      BaseScheduleConstructor constructor) {
    // A null from the module method throws here, so callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.providePushSubscriptionInteractor(repo, constructor));
  }
}
