/*
 * Gives Dagger new HotelOptionFilterApplier objects through a factory with no state. Each get()
 * builds a fresh applier, and create() always returns the same shared factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier;

import dagger.internal.Factory;

public final class HotelOptionFilterApplier_Factory implements Factory<HotelOptionFilterApplier> {
    @Override
    public HotelOptionFilterApplier get() {
        return newInstance();
    }

    public static HotelOptionFilterApplier_Factory create() {
        return HotelOptionFilterApplier_Factory.InstanceHolder.INSTANCE;
    }

    public static HotelOptionFilterApplier newInstance() {
        return new HotelOptionFilterApplier();
    }

    private static final class InstanceHolder {
        /**
         * The JVM builds this object the first time create() reads InstanceHolder. Class
         * initialization runs it only once, so no explicit locking is needed.
         */
        static final HotelOptionFilterApplier_Factory INSTANCE = new HotelOptionFilterApplier_Factory();
    }
}
