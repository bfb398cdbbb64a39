/*
 * Produces LocaleServiceImpl objects for Dagger, each wrapping a LocaleRepository taken from the
 * injected provider when get() runs.
 */
package ru.torbetra.commontools.impl.locale;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocaleServiceImpl_Factory implements Factory<LocaleServiceImpl> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public LocaleServiceImpl_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public LocaleServiceImpl get() {
    return newInstance(localeRepositoryProvider.get());
  }

  public static LocaleServiceImpl_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new LocaleServiceImpl_Factory(localeRepositoryProvider);
  }

  // Direct construction path for code that already holds a LocaleRepository; get() funnels through
  // it too.
  public static LocaleServiceImpl newInstance(LocaleRepository localeRepository) {
    return new LocaleServiceImpl(localeRepository);
  }
}
