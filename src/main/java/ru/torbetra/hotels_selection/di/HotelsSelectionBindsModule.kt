/*
 * Binds the repository interface to its implementation for the hotels-selection screen. Screen
 * scope keeps one shared repository instance per component.
 */
package ru.torbetra.hotels_selection.di

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.hotels_selection.data.HotelsSelectionRepositoryImpl
import ru.torbetra.hotels_selection.domain.HotelsSelectionRepository

@Module
internal interface HotelsSelectionBindsModule {

    @Binds
    @ScreenScope
    fun bindHotelsSelectionRepository(
        impl: HotelsSelectionRepositoryImpl
    ): HotelsSelectionRepository
}
