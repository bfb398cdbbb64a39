/*
 * Sets the presenter field of a SelectableDatePage. The value comes either from a provider through
 * injectMembers, or directly through the static injectPresenter.
 */
package ru.torbetra.etrains.screens.schedule.route.page.selectable;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SelectableDatePage_MembersInjector implements MembersInjector<SelectableDatePage> {
  private final Provider<SelectableDatePagePresenter> presenterProvider;

  public SelectableDatePage_MembersInjector(
      Provider<SelectableDatePagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectableDatePage> create(
      Provider<SelectableDatePagePresenter> presenterProvider) {
    return new SelectableDatePage_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectableDatePage instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast on assignment, so any value that is not a
   * SelectableDatePagePresenter fails with a ClassCastException.
   */
  public static void injectPresenter(SelectableDatePage instance, Object presenter) {
    instance.presenter = (SelectableDatePagePresenter) presenter;
  }
}
