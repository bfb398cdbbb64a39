/*
 * Injects the view-model factory into a PushNotificationPage. It does so either from a stored
 * provider via injectMembers, or through the static setter, which the notification component calls
 * directly.
 */
package ru.torbetra.etrains.screens.push.page.notification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PushNotificationPage_MembersInjector implements MembersInjector<PushNotificationPage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PushNotificationPage_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PushNotificationPage instance) {
    // The provider is asked again on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<PushNotificationPage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PushNotificationPage_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(PushNotificationPage instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write; PushNotificationPage must keep viewModelFactory visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
