/*
 * Produces ApplyHotelFiltersUc by calling the FiltersModule instance's provideApplyHotelFiltersUc
 * with four inputs: the feed interactor, the raw filters mapper, the filter changes mapper and the
 * quick filters mapper. It has the same shape as the shortcut use case factory, plus the changes
 * mapper. The inputs stay behind providers until get(), which resolves them left to right and then
 * runs the module method through a non-null check.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFilterChangesMapper;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelQuickFiltersMapper;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc;

public final class FiltersModule_ProvideApplyHotelFiltersUcFactory implements Factory<ApplyHotelFiltersUc> {
  private final FiltersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  private final Provider<HotelRawFiltersMapper> rawFiltersMapperProvider;

  /**
   * Supplies the HotelFilterChangesMapper, which is passed third to the module method, between the
   * raw and quick mappers. When adding inputs, keep the order of fields, constructor parameters
   * and call arguments aligned.
   */
  private final Provider<HotelFilterChangesMapper> filtersChangeMapperProvider;

  private final Provider<HotelQuickFiltersMapper> quickFiltersMapperProvider;

  public FiltersModule_ProvideApplyHotelFiltersUcFactory(FiltersModule module,
      Provider<HotelsFeedInteractor> interactorProvider,
      Provider<HotelRawFiltersMapper> rawFiltersMapperProvider,
      Provider<HotelFilterChangesMapper> filtersChangeMapperProvider,
      Provider<HotelQuickFiltersMapper> quickFiltersMapperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.rawFiltersMapperProvider = rawFiltersMapperProvider;
    this.filtersChangeMapperProvider = filtersChangeMapperProvider;
    this.quickFiltersMapperProvider = quickFiltersMapperProvider;
  }

  /**
   * Returns whatever the module method builds on this call. Nothing is cached here, so two calls
   * give two use cases unless the module or the providers hand back a shared one.
   */
  @Override
  public ApplyHotelFiltersUc get() {
    return provideApplyHotelFiltersUc(module, interactorProvider.get(), rawFiltersMapperProvider.get(), filtersChangeMapperProvider.get(), quickFiltersMapperProvider.get());
  }

  public static FiltersModule_ProvideApplyHotelFiltersUcFactory create(FiltersModule module,
      Provider<HotelsFeedInteractor> interactorProvider,
      Provider<HotelRawFiltersMapper> rawFiltersMapperProvider,
      Provider<HotelFilterChangesMapper> filtersChangeMapperProvider,
      Provider<HotelQuickFiltersMapper> quickFiltersMapperProvider) {
    return new FiltersModule_ProvideApplyHotelFiltersUcFactory(module, interactorProvider, rawFiltersMapperProvider, filtersChangeMapperProvider, quickFiltersMapperProvider);
  }

  public static ApplyHotelFiltersUc provideApplyHotelFiltersUc(FiltersModule instance,
      HotelsFeedInteractor interactor, HotelRawFiltersMapper rawFiltersMapper,
      HotelFilterChangesMapper filtersChangeMapper,
      HotelQuickFiltersMapper quickFiltersMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplyHotelFiltersUc(interactor, rawFiltersMapper, filtersChangeMapper, quickFiltersMapper));
  }
}
