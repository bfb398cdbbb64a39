/*
 * Single-method callback that receives a station name and an add flag for favorites.
 */
package ru.torbetra.etrains.screens.main.interfaces;

public interface AddToFavoriteListener {
    void onAddToFavorite(String stationName, boolean add);
}
