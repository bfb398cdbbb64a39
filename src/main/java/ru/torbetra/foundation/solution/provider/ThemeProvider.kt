/*
 * Reports, through one read-only flag, whether the dark theme is active.
 */
package ru.torbetra.foundation.solution.provider

interface ThemeProvider {
    val isDarkTheme: Boolean
}
