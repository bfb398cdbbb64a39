/*
 * Values that ElementStateWayParam turns into element_state analytics strings.
 */
package ru.torbetra.new_suggest.analytics.model

enum class ElementState {
    CROSS, //крестик
    SCREEN,
    SWIPE,
}
