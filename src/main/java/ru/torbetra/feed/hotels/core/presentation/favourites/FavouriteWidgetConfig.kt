/*
 * Parcelable widget settings: ids and display texts for one hotel, a nullable image URL, an
 * analytics page, and a selection name that defaults to null.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

@Parcelize
public data class FavouriteWidgetConfig(
    val hotelId: GeoPointId,
    val hotelLocationId: GeoPointId,
    val hotelName: String,
    val localityName: String,
    val imageUrl: String?,
    val analyticsPage: String,
    val selectionName: String? = null
) : Parcelable
