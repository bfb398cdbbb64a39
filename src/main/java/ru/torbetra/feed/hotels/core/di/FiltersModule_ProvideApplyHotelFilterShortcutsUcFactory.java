/*
 * Produces ApplyHotelFilterShortcutsUc by calling the FiltersModule instance's
 * provideApplyHotelFilterShortcutsUc with the feed interactor and the raw and quick filter
 * mappers. The module object is held directly, while the three inputs are held as providers and
 * resolved only when get() runs, in argument order: interactor, raw mapper, quick mapper. create()
 * builds the factory, and the static provide method is the shared path for get() and direct
 * callers.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelQuickFiltersMapper;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc;

public final class FiltersModule_ProvideApplyHotelFilterShortcutsUcFactory implements Factory<ApplyHotelFilterShortcutsUc> {
  /**
   * Module instance whose method actually builds the use case. It is passed in as is rather than
   * through a Provider, so the same module object serves every get().
   */
  private final FiltersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  private final Provider<HotelRawFiltersMapper> rawFiltersMapperProvider;

  private final Provider<HotelQuickFiltersMapper> quickFiltersMapperProvider;

  public FiltersModule_ProvideApplyHotelFilterShortcutsUcFactory(FiltersModule module,
      Provider<HotelsFeedInteractor> interactorProvider,
      Provider<HotelRawFiltersMapper> rawFiltersMapperProvider,
      Provider<HotelQuickFiltersMapper> quickFiltersMapperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.rawFiltersMapperProvider = rawFiltersMapperProvider;
    this.quickFiltersMapperProvider = quickFiltersMapperProvider;
  }

  @Override
  public ApplyHotelFilterShortcutsUc get() {
    return provideApplyHotelFilterShortcutsUc(module, interactorProvider.get(), rawFiltersMapperProvider.get(), quickFiltersMapperProvider.get());
  }

  public static FiltersModule_ProvideApplyHotelFilterShortcutsUcFactory create(
      FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider,
      Provider<HotelRawFiltersMapper> rawFiltersMapperProvider,
      Provider<HotelQuickFiltersMapper> quickFiltersMapperProvider) {
    return new FiltersModule_ProvideApplyHotelFilterShortcutsUcFactory(module, interactorProvider, rawFiltersMapperProvider, quickFiltersMapperProvider);
  }

  public static ApplyHotelFilterShortcutsUc provideApplyHotelFilterShortcutsUc(
      FiltersModule instance, HotelsFeedInteractor interactor,
      HotelRawFiltersMapper rawFiltersMapper, HotelQuickFiltersMapper quickFiltersMapper) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyHotelFilterShortcutsUc(interactor, rawFiltersMapper, quickFiltersMapper));
  }
}
