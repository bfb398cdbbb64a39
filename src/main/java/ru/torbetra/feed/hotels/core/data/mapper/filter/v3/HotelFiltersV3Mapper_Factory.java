/*
 * Builds HotelFiltersV3Mapper objects for Dagger from four injected applier providers: option,
 * range, button and shortcut. Unlike the no-argument factories beside it, this one is not a
 * singleton; create() makes a new factory around the providers it is given. Each get() asks every
 * provider once, in the order option, range, button, shortcut, and hands the four results to the
 * mapper's constructor.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelButtonFilterApplier;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelOptionFilterApplier;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelRangeFilterApplier;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelShortcutFilterApplier;

public final class HotelFiltersV3Mapper_Factory implements Factory<HotelFiltersV3Mapper> {
  private final Provider<HotelOptionFilterApplier> optionFilterApplierProvider;

  private final Provider<HotelRangeFilterApplier> rangeFilterApplierProvider;

  private final Provider<HotelButtonFilterApplier> buttonFilterApplierProvider;

  private final Provider<HotelShortcutFilterApplier> shortcutFilterApplierProvider;

  /**
   * The providers are only held here, not resolved, so no applier is built until get() runs.
   */
  public HotelFiltersV3Mapper_Factory(
      Provider<HotelOptionFilterApplier> optionFilterApplierProvider,
      Provider<HotelRangeFilterApplier> rangeFilterApplierProvider,
      Provider<HotelButtonFilterApplier> buttonFilterApplierProvider,
      Provider<HotelShortcutFilterApplier> shortcutFilterApplierProvider) {
    this.optionFilterApplierProvider = optionFilterApplierProvider;
    this.rangeFilterApplierProvider = rangeFilterApplierProvider;
    this.buttonFilterApplierProvider = buttonFilterApplierProvider;
    this.shortcutFilterApplierProvider = shortcutFilterApplierProvider;
  }

  @Override
  public HotelFiltersV3Mapper get() {
    // Argument order must match the mapper's constructor; the four parameter types all differ, so
    // a swap would fail to compile rather than pass the wrong applier silently.
    return newInstance(optionFilterApplierProvider.get(), rangeFilterApplierProvider.get(), buttonFilterApplierProvider.get(), shortcutFilterApplierProvider.get());
  }

  public static HotelFiltersV3Mapper_Factory create(
      Provider<HotelOptionFilterApplier> optionFilterApplierProvider,
      Provider<HotelRangeFilterApplier> rangeFilterApplierProvider,
      Provider<HotelButtonFilterApplier> buttonFilterApplierProvider,
      Provider<HotelShortcutFilterApplier> shortcutFilterApplierProvider) {
    return new HotelFiltersV3Mapper_Factory(optionFilterApplierProvider, rangeFilterApplierProvider, buttonFilterApplierProvider, shortcutFilterApplierProvider);
  }

  /**
   * Constructs the mapper straight from appliers already in hand, with no provider lookup.
   */
  public static HotelFiltersV3Mapper newInstance(HotelOptionFilterApplier optionFilterApplier,
      HotelRangeFilterApplier rangeFilterApplier, HotelButtonFilterApplier buttonFilterApplier,
      HotelShortcutFilterApplier shortcutFilterApplier) {
    return new HotelFiltersV3Mapper(optionFilterApplier, rangeFilterApplier, buttonFilterApplier, shortcutFilterApplier);
  }
}
