/*
 * Supplies ResetHotelsFiltersUc by passing the feed interactor to the FiltersModule's
 * provideResetHotelFiltersUc. The interactor provider is read only when get() runs.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc;

public final class FiltersModule_ProvideResetHotelFiltersUcFactory implements Factory<ResetHotelsFiltersUc> {
  private final FiltersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  /**
   * The module is stored as given, and only the interactor is deferred behind a Provider. Nothing
   * is resolved during construction.
   */
  public FiltersModule_ProvideResetHotelFiltersUcFactory(FiltersModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ResetHotelsFiltersUc get() {
    // Each call reads the interactor provider and runs the module method anew. The result must
    // pass a non-null check before it is returned.
    return provideResetHotelFiltersUc(module, interactorProvider.get());
  }

  public static FiltersModule_ProvideResetHotelFiltersUcFactory create(FiltersModule module,
      Provider<HotelsFeedInteractor> interactorProvider) {
    return new FiltersModule_ProvideResetHotelFiltersUcFactory(module, interactorProvider);
  }

  public static ResetHotelsFiltersUc provideResetHotelFiltersUc(FiltersModule instance,
      HotelsFeedInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetHotelFiltersUc(interactor));
  }
}
