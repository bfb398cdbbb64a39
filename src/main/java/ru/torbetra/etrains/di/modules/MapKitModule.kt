/*
 * Binds MapKitInitializer to MapKitInitializerImpl under AppScope, so every consumer in that
 * component shares one initializer instance.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module
import ru.torbetra.etrains.app.mapkit.MapKitInitializer
import ru.torbetra.etrains.app.mapkit.MapKitInitializerImpl
import ru.torbetra.etrains.di.components.AppScope

@Module
internal abstract class MapKitModule {

    @Binds
    @AppScope
    abstract fun bindMapKitInitializer(
        impl: MapKitInitializerImpl
    ): MapKitInitializer
}
