/*
 * Gives Dagger new HotelShortcutFilterApplier objects through a factory with no state. Each get()
 * constructs a fresh applier, and create() returns one shared factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier;

import dagger.internal.Factory;

public final class HotelShortcutFilterApplier_Factory implements Factory<HotelShortcutFilterApplier> {
    @Override
    public HotelShortcutFilterApplier get() {
        return newInstance();
    }

    public static HotelShortcutFilterApplier_Factory create() {
        return HotelShortcutFilterApplier_Factory.InstanceHolder.INSTANCE;
    }

    public static HotelShortcutFilterApplier newInstance() {
        return new HotelShortcutFilterApplier();
    }

    private static final class InstanceHolder {
        /**
         * The JVM creates this object lazily and exactly once, on the first create() call, through
         * class initialization of the holder.
         */
        static final HotelShortcutFilterApplier_Factory INSTANCE = new HotelShortcutFilterApplier_Factory();
    }
}
