/*
 * Declares one query telling callers whether the dark theme is active.
 */
package ru.torbetra.etrain_wizard.data.external

interface WizardThemeProvider {

    fun isDarkTheme(): Boolean
}
