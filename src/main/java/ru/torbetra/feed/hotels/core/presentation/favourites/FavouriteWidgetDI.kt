/*
 * Holds the qualifier name for the widget's input-output binding and a function that looks like a
 * constructor and builds the component.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites

const val FAVOURITES_WIDGET_IO = "FavouritesWidgetIO"

/**
 * Wraps the generated Dagger factory, so callers pass only the config and the dependencies.
 */
fun FavouriteWidgetComponent(
    config: FavouriteWidgetConfig,
    dependencies: FavouriteWidgetDependencies
): FavouriteWidgetComponent =
    DaggerFavouriteWidgetComponent
        .factory()
        .build(config, dependencies)
