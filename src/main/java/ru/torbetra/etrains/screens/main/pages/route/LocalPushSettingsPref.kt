/*
 * Reads and saves a single start-date string for local push settings.
 */
package ru.torbetra.etrains.screens.main.pages.route

interface LocalPushSettingsPref {
    val startDate: String
    fun saveStartDate(startDate: String)
}
