/*
 * Names the background styles for TinyCarousel; NONE is its default.
 */
package ru.torbetra.hotels_selection.contract

enum class TinyCarouselBgStyle {
    DASH,
    NONE,
}
