/*
 * Builds text models for hotel stay lengths by joining string and plural resources into
 * CompositeText values. Neither method holds state, so they can be called in any order, and each
 * call returns a new model.
 */
package ru.torbetra.feed.hotels.core.presentation.model.formatters

import javax.inject.Inject

import ru.torbetra.feed.hotels.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Форматирует количество ночей для моделей
 */
internal class HotelNightsCountFormatter @Inject constructor() {

    /**
     * Форматирует информацию о количестве ночей
     */
    fun formatNightsInfo(nightCount: Int): TextUiModel {
        // The fixed resource text comes first, then the plural nights count, joined by a single
        // space.
        return CompositeText(
            arrayOf(
                TextResource(R.string.fdhc_feed_hotels_map_for),
                PluralTextResource(
                    R.plurals.fdhc_feed_hotel_offer_nights_count,
                    nightCount,
                    nightCount
                )
            ),
            separator = PlainText(" ")
        )
    }

    /**
     * Joins a plural nights count and a plural guests count with ", ". For example, 3 nights and 2
     * guests gives the nights part, then a comma and space, then the guests part. Here the
     * separator is passed by position, whereas formatNightsInfo names it.
     */
    fun formatRoomInfoText(nightCount: Int, guestsCount: Int): TextUiModel {
        return CompositeText(
            arrayOf(
                PluralTextResource(
                    R.plurals.fdhc_feed_hotel_offer_nights_count,
                    nightCount,
                    nightCount
                ),
                PluralTextResource(
                    R.plurals.fdhc_feed_hotel_offer_guests_count,
                    guestsCount,
                    guestsCount
                )
            ),
            PlainText(", ")
        )
    }
}
