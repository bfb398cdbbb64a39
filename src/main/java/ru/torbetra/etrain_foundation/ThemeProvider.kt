/*
 * Lets callers ask an implementation whether the dark theme is in use.
 */
package ru.torbetra.etrain_foundation

interface ThemeProvider {
    fun isDarkTheme(): Boolean
}
