/*
 * Dagger factory for the list of MindboxPushService objects that AppStoreServicesModule builds
 * from the mobile services availability value. get() resolves availability on every call and
 * delegates to provideMindboxPushService, which forwards it to the module's INSTANCE.
 */
package ru.torbetra.appstore.services.impl;

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.torbetra.appstore.api.core.MobileServicesAvailability;

public final class AppStoreServicesModule_ProvideMindboxPushServiceFactory implements Factory<List<MindboxPushService>> {
    private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

    public AppStoreServicesModule_ProvideMindboxPushServiceFactory(
            Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
        this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
    }

    @Override
    public List<MindboxPushService> get() {
        return provideMindboxPushService(mobileServicesAvailabilityProvider.get());
    }

    public static AppStoreServicesModule_ProvideMindboxPushServiceFactory create(
            Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
        return new AppStoreServicesModule_ProvideMindboxPushServiceFactory(
                mobileServicesAvailabilityProvider);
    }

    public static List<MindboxPushService> provideMindboxPushService(
            MobileServicesAvailability mobileServicesAvailability) {
        // A null list from the module raises a NullPointerException here. An empty list passes the
        // check, so consumers can receive a list with no push services in it.
        return Preconditions.checkNotNullFromProvides(AppStoreServicesModule.INSTANCE.provideMindboxPushService(mobileServicesAvailability));
    }
}
