/*
 * Binds FlavorHelper to FlavorHelperImpl as a singleton, so every injection point in the component
 * shares one flavor helper.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.etrains.helpers.FlavorHelper
import ru.torbetra.etrains.helpers.FlavorHelperImpl

@Module
interface FlavorHelperModule {
    @Binds
    @Singleton
    fun bindsFlavorHelper(impl: FlavorHelperImpl): FlavorHelper
}
