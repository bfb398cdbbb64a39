/*
 * Supplies Network as a NetworkImpl built on the injected Context. ScreenScope keeps one instance
 * per screen-scoped component.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.helpers.network.Network
import ru.torbetra.etrains.helpers.network.NetworkImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
class NetworkUtilsModule {

    @Provides
    @ScreenScope
    fun providesNetworkUtils(context: Context): Network = NetworkImpl(context)
}
