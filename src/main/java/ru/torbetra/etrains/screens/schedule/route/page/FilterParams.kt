package ru.torbetra.etrains.screens.schedule.route.page

/**
 * Holds the resource ids for one filter's label, background color and text color attribute.
 */
data class FilterParams(
    val textId: Int,
    val backgroundId: Int,
    val textColorId: Int,
)
