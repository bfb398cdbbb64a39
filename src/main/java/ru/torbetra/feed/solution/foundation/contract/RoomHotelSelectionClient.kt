/*
 * Tells the room and hotel selection screen which flow opened it: Checkout carries no data, while
 * Cart carries optional hotel details. Every Cart field defaults to null.
 */
package ru.torbetra.feed.solution.foundation.contract

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.torbetra.feed.solution.foundation.domain.models.HotelType

/**
 * Being both Parcelable and Serializable lets either case be put into Android bundles.
 */
@Parcelize
sealed interface RoomHotelSelectionClient : Parcelable, Serializable {

    @Parcelize
    data object Checkout : RoomHotelSelectionClient

    @Parcelize
    data class Cart(
        val location: String? = null,
        val starsCount: Int? = null,
        val imageUrl: String? = null,
        val hotelType: HotelType? = null,
        val nightCount: Int? = null,
        val guestsCount: Int? = null,
    ) : RoomHotelSelectionClient
}
