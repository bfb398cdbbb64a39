/*
 * Scroll directions reported as the "element_state" analytics parameter.
 */
package ru.torbetra.transport_selection.analytics.userway.params

enum class ScrollElementState {
    FORWARD,
    BACK
}
