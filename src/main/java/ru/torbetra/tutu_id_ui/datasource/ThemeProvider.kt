/*
 * Reports whether the dark theme is active, as decided by implementations.
 */
package ru.torbetra.tutu_id_ui.datasource

interface ThemeProvider {
    fun isDarkTheme(): Boolean
}
