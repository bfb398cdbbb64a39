/*
 * Events the widget sends outward; OpenFavourites signals a request to open favourites.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites

public sealed interface FavouriteWidgetOutput {
    public data object OpenFavourites : FavouriteWidgetOutput
}
