/*
 * Lists the UI elements that ElementNameUserWayParam reports.
 */
package ru.torbetra.transport_selection.analytics.userway.params

internal enum class ElementName {
    SHOW_ALL,
    CHOOSE_TICKET
}
