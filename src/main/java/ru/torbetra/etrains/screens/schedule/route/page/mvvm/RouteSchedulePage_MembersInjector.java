/*
 * Fills a RouteSchedulePage's view-model factory and ad helper fields from two providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which writes it straight into the page's field. Callers that already hold the values can call
 * the static setters directly.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.ad.AdViewHelper;

public final class RouteSchedulePage_MembersInjector implements MembersInjector<RouteSchedulePage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  public RouteSchedulePage_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdViewHelper> adViewHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adViewHelperProvider = adViewHelperProvider;
  }

  public static MembersInjector<RouteSchedulePage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdViewHelper> adViewHelperProvider) {
    return new RouteSchedulePage_MembersInjector(viewModelFactoryProvider, adViewHelperProvider);
  }

  @Override
  public void injectMembers(RouteSchedulePage instance) {
    // The factory is set before the ad helper. Each injectMembers call asks both providers again,
    // so whether the page gets shared or fresh objects depends on each provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdViewHelper(instance, adViewHelperProvider.get());
  }

  public static void injectViewModelFactory(RouteSchedulePage instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdViewHelper(RouteSchedulePage instance, AdViewHelper adViewHelper) {
    instance.adViewHelper = adViewHelper;
  }
}
