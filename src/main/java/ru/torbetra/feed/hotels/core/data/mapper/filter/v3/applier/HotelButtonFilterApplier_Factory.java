/*
 * Gives Dagger new HotelButtonFilterApplier objects through a factory with no state. Each get()
 * builds a fresh applier, and create() always returns the same shared factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier;

import dagger.internal.Factory;

public final class HotelButtonFilterApplier_Factory implements Factory<HotelButtonFilterApplier> {
    @Override
    public HotelButtonFilterApplier get() {
        return newInstance();
    }

    public static HotelButtonFilterApplier_Factory create() {
        return HotelButtonFilterApplier_Factory.InstanceHolder.INSTANCE;
    }

    public static HotelButtonFilterApplier newInstance() {
        return new HotelButtonFilterApplier();
    }

    private static final class InstanceHolder {
        /**
         * The JVM builds this object the first time create() touches InstanceHolder. Class
         * initialization makes that creation lazy and runs it only once, even across threads.
         */
        static final HotelButtonFilterApplier_Factory INSTANCE = new HotelButtonFilterApplier_Factory();
    }
}
