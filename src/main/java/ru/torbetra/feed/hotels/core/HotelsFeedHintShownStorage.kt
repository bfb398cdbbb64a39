/*
 * Holds two flags recording whether the map-area hint was shown on the list and on the map.
 */
package ru.torbetra.feed.hotels.core

interface HotelsFeedHintShownStorage {

    var hintMapAreaOnListShown: Boolean
    var hintMapAreaOnMapShown: Boolean
}
