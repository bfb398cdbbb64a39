/*
 * Binds LocationServiceHelper and GpsManager to their implementations. Both are Singleton scoped,
 * so every injection point in the component shares one helper and one GPS manager.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.etrains.helpers.location.GpsManager
import ru.torbetra.etrains.helpers.location.GpsManagerImpl
import ru.torbetra.etrains.helpers.location.LocationServiceHelper
import ru.torbetra.etrains.helpers.location.LocationServiceHelperImpl

@Module
internal interface LocationModule {

    @Binds
    @Singleton
    fun bindsLocationServiceHelper(impl: LocationServiceHelperImpl): LocationServiceHelper

    @Binds
    @Singleton
    fun bindsGpsManager(impl: GpsManagerImpl): GpsManager
}
