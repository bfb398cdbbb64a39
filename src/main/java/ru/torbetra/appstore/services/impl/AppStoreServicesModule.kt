/*
 * Dagger bindings for the store services graph: the install referrer provider, plus the Mindbox
 * push services and push token updaters, which are filled only when Google mobile services are
 * reported available.
 */
package ru.torbetra.appstore.services.impl

import android.content.Context

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.torbetra.appstore.api.core.MobileServicesAvailability
import ru.torbetra.appstore.services.api.installref.InstallReferrerInfoProvider
import ru.torbetra.appstore.services.base.push.AppStorePushTokenUpdater
import ru.torbetra.appstore.services.google.FirebaseMindboxServicesProvider
import ru.torbetra.appstore.services.google.FirebaseTokenUpdater
import ru.torbetra.appstore.services.google.GoogleInstallReferrerInfoProviderImpl

@Module
internal object AppStoreServicesModule {

    /**
     * Builds a list holding the gms instance when GMS is available.
     *
     * @param mobileServicesAvailability object that tells which mobile services are available
     * @param gmsProvider gms instance provider
     * @param T result class
     *
     * @return list with the gms instance, or an empty list
     */
    private fun <T> buildDependenciesList(
        mobileServicesAvailability: MobileServicesAvailability,
        gmsProvider: () -> T
    ): List<T> {
        // The provider lambda runs only inside the GMS check, so without GMS nothing is
        // constructed and the list is empty. With GMS the list holds exactly one element.
        return buildList {
            if (mobileServicesAvailability.isAvailable(MobileServicesAvailability.ServicesSource.GMS)) {
                add(gmsProvider())
            }
        }
    }

    @Provides
    @Singleton
    fun provideInstallReferrerInfoProvider(appContext: Context): InstallReferrerInfoProvider {
        return GoogleInstallReferrerInfoProviderImpl(appContext)
    }

    /**
     * Singleton, so the availability check and the Firebase lookup happen once per graph.
     * Consumers receive an empty list on devices without GMS.
     */
    @Provides
    @Singleton
    fun provideMindboxPushService(
        mobileServicesAvailability: MobileServicesAvailability,
    ): List<MindboxPushService> {
        return buildDependenciesList(
            mobileServicesAvailability = mobileServicesAvailability,
            gmsProvider = { FirebaseMindboxServicesProvider().get() },
        )
    }

    @Provides
    @Singleton
    fun provideTokenUpdaters(
        mobileServicesAvailability: MobileServicesAvailability,
        firebaseTokenUpdaterProvider: Lazy<FirebaseTokenUpdater>,
    ): List<AppStorePushTokenUpdater> {
        // Passing Lazy.get defers creating FirebaseTokenUpdater until the GMS check passes, so it
        // and its dependencies are not built on non-GMS devices.
        return buildDependenciesList(
            mobileServicesAvailability = mobileServicesAvailability,
            gmsProvider = firebaseTokenUpdaterProvider::get,
        )
    }
}
