/*
 * Supplies the host activity as the view and a presenter that reads the dark-theme flag from
 * Settings and passes it straight to onThemeSelected, on the caller's thread.
 */
package ru.torbetra.etrains.screens.settings

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.data.settings.Settings

@Module
class SettingsScreenModule(private val view: SettingsScreenContract.View) {

    @Provides
    fun providesView(): SettingsScreenContract.View = view

    @Provides
    fun providesPresenter(settings: Settings): SettingsScreenContract.Presenter =
        object : SettingsScreenContract.Presenter {
            override fun checkSelectedTheme() {
                view.onThemeSelected(settings.isDarkTheme)
            }
        }
}
