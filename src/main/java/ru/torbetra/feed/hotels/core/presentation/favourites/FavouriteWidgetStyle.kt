package ru.torbetra.feed.hotels.core.presentation.favourites

/**
 * Стиль отображения виджета избранного
 */
public enum class FavouriteWidgetStyle {
    /**
     * Adding a value breaks every exhaustive when over this enum.
     */
    SPECIAL,
    SECONDARY
}
