/*
 * Fills PushService's commonPushService and presenter fields by direct assignment, so those fields
 * must be visible within this package. injectMembers resolves both providers and sets the service
 * first, then the presenter. The push component also calls the static setters on their own,
 * supplying its cached providers instead of building this injector.
 */
package ru.torbetra.etrains.messaging;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PushService_MembersInjector implements MembersInjector<PushService> {
  private final Provider<ICommonPushService> commonPushServiceProvider;

  private final Provider<PushContract.Presenter> presenterProvider;

  public PushService_MembersInjector(Provider<ICommonPushService> commonPushServiceProvider,
      Provider<PushContract.Presenter> presenterProvider) {
    this.commonPushServiceProvider = commonPushServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushService> create(
      Provider<ICommonPushService> commonPushServiceProvider,
      Provider<PushContract.Presenter> presenterProvider) {
    return new PushService_MembersInjector(commonPushServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PushService instance) {
    injectCommonPushService(instance, commonPushServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCommonPushService(PushService instance,
      ICommonPushService commonPushService) {
    instance.commonPushService = commonPushService;
  }

  /**
   * Overwrites any presenter already set, and performs no null check.
   */
  public static void injectPresenter(PushService instance, PushContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
