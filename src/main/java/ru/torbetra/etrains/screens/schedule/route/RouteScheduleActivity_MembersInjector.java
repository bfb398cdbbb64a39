/*
 * Fills the presenter field of a RouteScheduleActivity with a Presenter drawn from a provider.
 * injectMembers fetches the presenter and passes it to the static injectPresenter, which does the
 * plain field write.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RouteScheduleActivity_MembersInjector implements MembersInjector<RouteScheduleActivity> {
  private final Provider<RouteScheduleContract.Presenter> presenterProvider;

  public RouteScheduleActivity_MembersInjector(
      Provider<RouteScheduleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RouteScheduleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<RouteScheduleActivity> create(
      Provider<RouteScheduleContract.Presenter> presenterProvider) {
    return new RouteScheduleActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(RouteScheduleActivity instance,
      RouteScheduleContract.Presenter presenter) {
    // Writes the field directly, so the activity's presenter field must stay non-private for this
    // class to reach it.
    instance.presenter = presenter;
  }
}
