/*
 * Injects the provider's presenter field. injectMembers asks the presenter provider for one
 * instance and assigns it straight to the field.
 */
package ru.torbetra.etrains.widget.provider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WidgetProvider_MembersInjector implements MembersInjector<WidgetProvider> {
  private final Provider<WidgetProviderContract.Presenter> presenterProvider;

  public WidgetProvider_MembersInjector(Provider<WidgetProviderContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WidgetProvider> create(Provider<WidgetProviderContract.Presenter> presenterProvider) {
    return new WidgetProvider_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WidgetProvider instance) {
    // Calls the provider once per injection, so injecting the same widget twice replaces its
    // presenter with a fresh one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WidgetProvider instance, Object presenter) {
    // Writes the field directly, so presenter must be reachable from this package. The cast throws
    // ClassCastException for any type other than WidgetProviderContract.Presenter.
    instance.presenter = (WidgetProviderContract.Presenter) presenter;
  }
}
