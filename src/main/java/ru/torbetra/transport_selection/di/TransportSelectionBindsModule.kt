/*
 * Dagger module that binds the domain repository interface to its data-layer implementation, so
 * screen code depends only on the interface.
 */
package ru.torbetra.transport_selection.di

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.transport_selection.data.TransportSelectionRepositoryImpl
import ru.torbetra.transport_selection.domain.TransportSelectionRepository

@Module
interface TransportSelectionBindsModule {

    @Binds
    @ScreenScope
    fun bindTransportSelectionRepository(
        transportSelectionRepository: TransportSelectionRepositoryImpl,
    ): TransportSelectionRepository
}
