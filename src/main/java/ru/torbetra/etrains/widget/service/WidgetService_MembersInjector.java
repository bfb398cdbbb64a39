/*
 * Sets the presenter field on a WidgetService instance for Dagger, taking a value from the held
 * provider each time injectMembers runs.
 */
package ru.torbetra.etrains.widget.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WidgetService_MembersInjector implements MembersInjector<WidgetService> {
  private final Provider<WidgetServiceContract.Presenter> presenterProvider;

  public WidgetService_MembersInjector(Provider<WidgetServiceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WidgetService instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WidgetService> create(
      Provider<WidgetServiceContract.Presenter> presenterProvider) {
    return new WidgetService_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      WidgetService instance, Object presenter) {
    // Assigns the field directly after a cast from Object; a value that is not a
    // WidgetServiceContract.Presenter throws ClassCastException.
    instance.presenter = (WidgetServiceContract.Presenter) presenter;
  }
}
