/*
 * Holds one alert message for a station pair and search date, with optional texts, a link and an
 * importance flag.
 */
package ru.torbetra.etrains.data.models.entity.alert.entity

data class Alert(
    val stationFrom: Int,
    val stationTo: Int,
    val searchDate: String,
    val title: String?,
    val summary: String?,
    val paragraphsMessage: String?,
    val linkText: String?,
    val linkUrl: String?,
    val isImportant: Boolean,
    val messageHash: String?
)
