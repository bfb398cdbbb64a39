/*
 * Lists the element states that ElementStateUserWayParam reports.
 */
package ru.torbetra.transport_selection.analytics.userway.params

internal enum class ElementState {
    ACTIVE,
    DISABLE
}
