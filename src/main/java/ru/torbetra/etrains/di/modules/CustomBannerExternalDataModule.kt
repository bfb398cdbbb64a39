/*
 * Adapts app helpers to the etrain_foundation provider interfaces: a fixed app version, the
 * current flavor from FlavorHelper and the user's location from GpsManager. Each is a singleton
 * anonymous object.
 */
package ru.torbetra.etrains.di.modules

import dagger.Module
import dagger.Provides
import io.reactivex.Single
import javax.inject.Singleton
import ru.torbetra.etrain_foundation.model.GeoCoords
import ru.torbetra.etrain_foundation.provider.AppFlavor
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.FlavorProvider
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider
import ru.torbetra.etrains.helpers.FlavorHelper
import ru.torbetra.etrains.helpers.location.GpsManager

@Module
class CustomBannerExternalDataModule {

    @Provides
    @Singleton
    fun provideAppVersionProvider(): AppVersionProvider {
        return object : AppVersionProvider {
            /**
             * Both version values are literals rather than values taken from the build
             * configuration, so they stay as they are until edited here.
             */
            override val appVersion: Long = 5150000L

            override val appVersionName: String = "5.15.0"
        }
    }

    @Provides
    @Singleton
    fun provideFlavorProvider(flavorHelper: FlavorHelper): FlavorProvider {
        return object : FlavorProvider {

            /**
             * This is a getter, not a stored value, so each read asks flavorHelper again instead
             * of caching the flavor at creation.
             */
            override val currentFlavor: AppFlavor
                get() = flavorHelper.currentFlavor
        }
    }

    @Provides
    @Singleton
    fun provideUserCoordsProvider(gpsManager: GpsManager): UserCoordsProvider {
        return object : UserCoordsProvider {
            /**
             * Every read calls getCurrentUserLocation anew instead of holding on to one Single.
             */
            override val userCoordsSingle: Single<GeoCoords>
                get() = gpsManager.getCurrentUserLocation()
        }
    }
}
