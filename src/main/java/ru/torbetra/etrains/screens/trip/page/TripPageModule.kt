/*
 * Dagger module for the trip page. It holds the View given by the fragment, exposes it, and builds
 * the presenter from that view, Settings and BduiSolutionIO, plus BduiTripScreenModule bindings.
 */
package ru.torbetra.etrains.screens.trip.page

import dagger.Module
import dagger.Provides
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.screens.trip.BduiTripScreenModule
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Модуль для страницы контейнера для списка станций
 */
@Module(includes = [BduiTripScreenModule::class])
class TripPageModule(val view: TripPageContract.View) {
    /**
     * This method is unscoped, so every injection creates a new presenter.
     */
    @Provides
    fun providePresenter(
        view: TripPageContract.View,
        settings: Settings,
        bduiSolutionIO: BduiSolutionIO,
    ): TripPageContract.Presenter = TripPagePresenter(view, settings, bduiSolutionIO)

    /**
     * The constructor's view is what providePresenter receives.
     */
    @Provides
    @ScreenScope
    fun providesView() = view
}
