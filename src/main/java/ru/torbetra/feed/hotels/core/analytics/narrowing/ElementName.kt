/*
 * Kinds of clicked elements; the click event maps each one to an element_name string.
 */
package ru.torbetra.feed.hotels.core.analytics.narrowing

internal enum class ElementName {
    SHOW_ALL,
    CHOOSE_HOTELS,
    ALL_UP,
    TITLE
}
