/*
 * Lists the two user actions that ActionUserWayParam reports.
 */
package ru.torbetra.transport_selection.analytics.userway.params

internal enum class Action {
    SWIPE,
    CLICK
}
