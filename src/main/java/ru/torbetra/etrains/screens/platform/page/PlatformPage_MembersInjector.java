/*
 * Sets two fields on an existing PlatformPage. injectMembers pulls a ViewModelProvider.Factory and
 * an AdViewHelper from its providers and passes them to the static setters, which other code can
 * also call with ready values. The setters write the page's fields directly, so those fields must
 * be visible within this package.
 */
package ru.torbetra.etrains.screens.platform.page;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.ad.AdViewHelper;

public final class PlatformPage_MembersInjector implements MembersInjector<PlatformPage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  public PlatformPage_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdViewHelper> adViewHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adViewHelperProvider = adViewHelperProvider;
  }

  public static MembersInjector<PlatformPage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdViewHelper> adViewHelperProvider) {
    return new PlatformPage_MembersInjector(viewModelFactoryProvider, adViewHelperProvider);
  }

  @Override
  public void injectMembers(PlatformPage instance) {
    // Both providers are queried on every injection, and repeated calls overwrite the fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdViewHelper(instance, adViewHelperProvider.get());
  }

  public static void injectViewModelFactory(PlatformPage instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdViewHelper(PlatformPage instance, AdViewHelper adViewHelper) {
    instance.adViewHelper = adViewHelper;
  }
}
