/*
 * Sets the presenter field on an already created RouteSchedulePage, taking a new value from the
 * provider on each injection.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteSchedulePage_MembersInjector implements MembersInjector<RouteSchedulePage> {
  private final Provider<RouteSchedulePageContract.Presenter> presenterProvider;

  public RouteSchedulePage_MembersInjector(
      Provider<RouteSchedulePageContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouteSchedulePage> create(
      Provider<RouteSchedulePageContract.Presenter> presenterProvider) {
    return new RouteSchedulePage_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RouteSchedulePage instance) {
    // Only this method rejects a null page with a clear message; injectPresenter below would fail
    // with a plain NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so RouteSchedulePage.presenter must not be private.
    instance.presenter = presenterProvider.get();
  }

  /**
   * A static form for callers that hold only the provider; it sets the same field with no null
   * check.
   */
  public static void injectPresenter(
      RouteSchedulePage instance, Provider<RouteSchedulePageContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
