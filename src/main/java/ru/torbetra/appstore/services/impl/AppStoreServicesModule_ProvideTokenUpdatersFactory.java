/*
 * Dagger factory for the list of AppStorePushTokenUpdater objects that AppStoreServicesModule
 * builds from mobile services availability and a FirebaseTokenUpdater supplied lazily. The
 * Firebase provider is never called directly here. get() wraps it in DoubleCheck.lazy, so an
 * updater is constructed only if the module, or whatever it hands the Lazy to, calls get() on it.
 */
package ru.torbetra.appstore.services.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.torbetra.appstore.api.core.MobileServicesAvailability;
import ru.torbetra.appstore.services.base.push.AppStorePushTokenUpdater;
import ru.torbetra.appstore.services.google.FirebaseTokenUpdater;

public final class AppStoreServicesModule_ProvideTokenUpdatersFactory implements Factory<List<AppStorePushTokenUpdater>> {
    private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

    private final Provider<FirebaseTokenUpdater> firebaseTokenUpdaterProvider;

    public AppStoreServicesModule_ProvideTokenUpdatersFactory(
            Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider,
            Provider<FirebaseTokenUpdater> firebaseTokenUpdaterProvider) {
        this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
        this.firebaseTokenUpdaterProvider = firebaseTokenUpdaterProvider;
    }

    @Override
    public List<AppStorePushTokenUpdater> get() {
        // A new Lazy is made on each get(), so its memoization lasts only for that Lazy. Two lists
        // built by two calls do not share one FirebaseTokenUpdater through it. The availability
        // provider is resolved before the Lazy is created.
        return provideTokenUpdaters(mobileServicesAvailabilityProvider.get(), DoubleCheck.lazy(firebaseTokenUpdaterProvider));
    }

    public static AppStoreServicesModule_ProvideTokenUpdatersFactory create(
            Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider,
            Provider<FirebaseTokenUpdater> firebaseTokenUpdaterProvider) {
        return new AppStoreServicesModule_ProvideTokenUpdatersFactory(
                mobileServicesAvailabilityProvider,
                firebaseTokenUpdaterProvider
        );
    }

    public static List<AppStorePushTokenUpdater> provideTokenUpdaters(
            MobileServicesAvailability mobileServicesAvailability,
            Lazy<FirebaseTokenUpdater> firebaseTokenUpdaterProvider
    ) {
        // The module receives the Lazy itself, so it decides whether a FirebaseTokenUpdater is
        // ever built. A null list from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AppStoreServicesModule.INSTANCE.provideTokenUpdaters(mobileServicesAvailability, firebaseTokenUpdaterProvider));
    }
}
