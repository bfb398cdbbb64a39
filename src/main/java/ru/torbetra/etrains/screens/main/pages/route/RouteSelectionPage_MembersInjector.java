/*
 * Fills the presenter, push presenter and common push service fields of a RouteSelectionPage once
 * the page exists, rather than through its constructor. injectMembers fetches one value from each
 * of three providers and writes it straight into the matching field. The static inject methods let
 * a caller set a single field with a value it already holds. The page's fields stay unset until
 * injectMembers runs, so code in the page that uses them must run afterwards.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.messaging.ICommonPushService;
import ru.torbetra.etrains.messaging.PushContract;

public final class RouteSelectionPage_MembersInjector implements MembersInjector<RouteSelectionPage> {
  private final Provider<RouteSelectionContract.Presenter> presenterProvider;

  private final Provider<PushContract.Presenter> pushPresenterProvider;

  private final Provider<ICommonPushService> commonPushServiceProvider;

  public RouteSelectionPage_MembersInjector(
      Provider<RouteSelectionContract.Presenter> presenterProvider,
      Provider<PushContract.Presenter> pushPresenterProvider,
      Provider<ICommonPushService> commonPushServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.pushPresenterProvider = pushPresenterProvider;
    this.commonPushServiceProvider = commonPushServiceProvider;
  }

  public static MembersInjector<RouteSelectionPage> create(
      Provider<RouteSelectionContract.Presenter> presenterProvider,
      Provider<PushContract.Presenter> pushPresenterProvider,
      Provider<ICommonPushService> commonPushServiceProvider) {
    return new RouteSelectionPage_MembersInjector(presenterProvider, pushPresenterProvider, commonPushServiceProvider);
  }

  @Override
  public void injectMembers(RouteSelectionPage instance) {
    // Fields are set in the order presenter, push presenter, push service. If a provider throws,
    // the fields after it stay unassigned.
    injectPresenter(instance, presenterProvider.get());
    injectPushPresenter(instance, pushPresenterProvider.get());
    injectCommonPushService(instance, commonPushServiceProvider.get());
  }

  public static void injectPresenter(RouteSelectionPage instance,
      RouteSelectionContract.Presenter presenter) {
    // Direct assignment requires the field to be non-private; because both classes are in the same
    // package, package-private access is enough. Calling this again replaces the earlier value
    // without any check.
    instance.presenter = presenter;
  }

  public static void injectPushPresenter(RouteSelectionPage instance,
      PushContract.Presenter pushPresenter) {
    instance.pushPresenter = pushPresenter;
  }

  public static void injectCommonPushService(RouteSelectionPage instance,
      ICommonPushService commonPushService) {
    // No null check is made here, so whatever the provider or caller passes, including null, is
    // stored.
    instance.commonPushService = commonPushService;
  }
}
