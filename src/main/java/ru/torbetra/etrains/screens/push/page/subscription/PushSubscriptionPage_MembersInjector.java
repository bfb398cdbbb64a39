/*
 * Dagger members injector that fills the viewModelFactory field of an existing
 * PushSubscriptionPage; the field is assigned directly, so it has to stay visible to this package.
 */
package ru.torbetra.etrains.screens.push.page.subscription;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PushSubscriptionPage_MembersInjector implements MembersInjector<PushSubscriptionPage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PushSubscriptionPage_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PushSubscriptionPage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PushSubscriptionPage_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Static path that sets the field without reading a provider, for callers that already hold a
   * factory.
   */
  public static void injectViewModelFactory(PushSubscriptionPage instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(PushSubscriptionPage instance) {
    // The provider is read at injection time, so each page gets whatever the provider returns at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
