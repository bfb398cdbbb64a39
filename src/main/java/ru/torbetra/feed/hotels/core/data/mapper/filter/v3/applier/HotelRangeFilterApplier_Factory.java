/*
 * Builds HotelRangeFilterApplier objects for Dagger. Each one is given a
 * HotelShortcutFilterApplier taken from the provider passed in at construction. The factory stores
 * the provider, not its value, so every get() asks the provider again.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelRangeFilterApplier_Factory implements Factory<HotelRangeFilterApplier> {
    /**
     * The provider's binding decides whether several range appliers share one shortcut applier or
     * each get their own.
     */
    private final Provider<HotelShortcutFilterApplier> hotelShortcutFilterApplierProvider;

    public HotelRangeFilterApplier_Factory(
            Provider<HotelShortcutFilterApplier> hotelShortcutFilterApplierProvider) {
        this.hotelShortcutFilterApplierProvider = hotelShortcutFilterApplierProvider;
    }

    @Override
    public HotelRangeFilterApplier get() {
        // Builds a new range applier on every call and caches nothing.
        return newInstance(hotelShortcutFilterApplierProvider.get());
    }

    public static HotelRangeFilterApplier_Factory create(
            Provider<HotelShortcutFilterApplier> hotelShortcutFilterApplierProvider) {
        // This factory holds a provider, so it cannot be a no-argument singleton. Each create()
        // call therefore allocates a separate factory.
        return new HotelRangeFilterApplier_Factory(hotelShortcutFilterApplierProvider);
    }

    public static HotelRangeFilterApplier newInstance(
            HotelShortcutFilterApplier hotelShortcutFilterApplier) {
        return new HotelRangeFilterApplier(hotelShortcutFilterApplier);
    }
}
