/*
 * Pairs each error area state with its lowercase string value.
 */
package ru.torbetra.bdui.analytics.events

enum class ErrorAreaState(val state: String) {
    ERROR("error"),
    EMPTY("empty")
}
