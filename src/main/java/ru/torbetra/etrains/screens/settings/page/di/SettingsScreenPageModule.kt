/*
 * Binds the settings page as the view. Assembles its presenter from the app-wide settings, stats,
 * TutuId core API and flavor helper, plus the BDUI provider and IO object of this component.
 */
package ru.torbetra.etrains.screens.settings.page.di

import dagger.Module
import dagger.Provides
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.helpers.FlavorHelper
import ru.torbetra.etrains.screens.settings.page.SettingsScreenBduiProvider
import ru.torbetra.etrains.screens.settings.page.SettingsScreenPageContract
import ru.torbetra.etrains.screens.settings.page.SettingsScreenPagePresenter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

@Module
class SettingsScreenPageModule(private val view: SettingsScreenPageContract.View) {

    @ScreenScope
    @Provides
    fun providesView(): SettingsScreenPageContract.View = view

    /**
     * Unscoped, so each request makes a new presenter. The BDUI provider and IO it gets are the
     * component's single instances, so it shares them with the repo built for this page.
     */
    @Provides
    fun providesPresenter(
        view: SettingsScreenPageContract.View,
        settings: Settings,
        statManager: BaseStatManager,
        tutuIdCoreApi: TutuIdCoreApi,
        flavorHelper: FlavorHelper,
        bduiProvider: SettingsScreenBduiProvider,
        bduiSolutionIO: BduiSolutionIO,
    ): SettingsScreenPageContract.Presenter = SettingsScreenPagePresenter(
        view,
        settings,
        statManager,
        tutuIdCoreApi,
        flavorHelper,
        bduiProvider,
        bduiSolutionIO,
    )
}
