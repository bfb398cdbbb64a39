/*
 * Builds LocaleProviderImpl objects for Dagger from a LocaleService obtained through the provider
 * handed to create() or the constructor.
 */
package ru.torbetra.commontools.impl.locale;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.locale.LocaleService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocaleProviderImpl_Factory implements Factory<LocaleProviderImpl> {
  private final Provider<LocaleService> localeServiceProvider;

  public LocaleProviderImpl_Factory(Provider<LocaleService> localeServiceProvider) {
    this.localeServiceProvider = localeServiceProvider;
  }

  @Override
  public LocaleProviderImpl get() {
    // The service is pulled from its provider on each get(), not when the factory is built, so its
    // lifetime follows that provider's scoping.
    return newInstance(localeServiceProvider.get());
  }

  public static LocaleProviderImpl_Factory create(Provider<LocaleService> localeServiceProvider) {
    return new LocaleProviderImpl_Factory(localeServiceProvider);
  }

  public static LocaleProviderImpl newInstance(LocaleService localeService) {
    return new LocaleProviderImpl(localeService);
  }
}
