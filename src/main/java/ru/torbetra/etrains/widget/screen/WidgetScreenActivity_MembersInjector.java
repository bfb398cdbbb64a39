/*
 * Sets the activity's presenter field in one of two ways. injectMembers pulls a presenter from the
 * stored provider. The static injectPresenter is called by the component directly with a presenter
 * it has already built.
 */
package ru.torbetra.etrains.widget.screen;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WidgetScreenActivity_MembersInjector implements MembersInjector<WidgetScreenActivity> {
  private final Provider<WidgetScreenContract.Presenter> presenterProvider;

  public WidgetScreenActivity_MembersInjector(
      Provider<WidgetScreenContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WidgetScreenActivity> create(
      Provider<WidgetScreenContract.Presenter> presenterProvider) {
    return new WidgetScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WidgetScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The parameter is typed Object and cast, so passing anything but a Presenter throws
  // ClassCastException. The method writes the package-private field directly, which requires it to
  // live in the activity's package.
  public static void injectPresenter(WidgetScreenActivity instance, Object presenter) {
    instance.presenter = (WidgetScreenContract.Presenter) presenter;
  }
}
