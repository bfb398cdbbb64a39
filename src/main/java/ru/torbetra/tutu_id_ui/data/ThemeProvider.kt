/*
 * Reports whether the UI should use the dark theme.
 */
package ru.torbetra.tutu_id_ui.data

interface ThemeProvider {
    fun isDarkTheme(): Boolean
}
