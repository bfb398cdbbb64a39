/*
 * Sealed marker type for messages sent into the favourites widget.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites

public sealed interface FavouriteWidgetInput
