/*
 * Injects SettingsScreenPage from the page and BDUI modules on top of SettingsScreenDependencies,
 * keeping ScreenScope bindings once per component.
 */
package ru.torbetra.etrains.screens.settings.page.di

import dagger.Component
import ru.torbetra.etrains.screens.settings.page.SettingsScreenPage
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [SettingsScreenPageModule::class, BduiSettingsScreenPageModule::class],
    dependencies = [SettingsScreenDependencies::class],
)
interface SettingsScreenPageComponent {

    fun inject(fragment: SettingsScreenPage)

    /**
     * The page module and the dependencies must be supplied. The BDUI module has a no-argument
     * constructor, so Dagger creates it.
     */
    @Component.Builder
    interface Builder {

        fun build(): SettingsScreenPageComponent

        fun screenDependencies(settingsScreenDependencies: SettingsScreenDependencies): Builder

        fun settingsScreenPageModule(settingsScreenPageModule: SettingsScreenPageModule): Builder
    }
}
