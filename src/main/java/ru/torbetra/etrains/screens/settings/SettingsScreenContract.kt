package ru.torbetra.etrains.screens.settings

/**
 * The screens opened from the settings tab (features, push subscriptions, platforms) take their
 * light or dark theme from the settings through this contract.
 */
interface SettingsScreenContract {

    interface View {

        /**
         * @param isDarkMode true if the dark theme is selected
         */
        fun onThemeSelected(isDarkMode: Boolean)
    }

    interface Presenter {

        fun checkSelectedTheme()
    }
}
