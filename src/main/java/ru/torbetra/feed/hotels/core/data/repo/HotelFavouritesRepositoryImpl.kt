/*
 * Keeps favourite hotel ids in private shared preferences and mirrors them in an in-memory state
 * flow that is filled once, at construction. Adding and removing change the flow first and then
 * write the resulting set back. Per-hotel observers derive their answer from that flow.
 */
package ru.torbetra.feed.hotels.core.data.repo

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.updateAndGet
import ru.torbetra.feed.hotels.core.domain.model.HotelId
import ru.torbetra.feed.hotels.core.domain.model.favourites.HotelFavourite
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository
import ru.torbetra.foundation.utils.Either

/**
 * Favourite hotels kept on the device: the set of favourite hotel ids in the "hotel_favourites" preferences. Every
 * widget of this repository sees a change at once through the one state flow.
 */
class HotelFavouritesRepositoryImpl(context: Context) : HotelFavouritesRepository {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * A missing key reads as an empty set. toSet copies the set returned by getStringSet, which
     * must not be modified.
     */
    private val favouriteIds = MutableStateFlow(preferences.getStringSet(KEY_HOTEL_IDS, null).orEmpty().toSet())

    override fun isFavouriteHotel(hotelId: HotelId): Flow<Boolean> =
        favouriteIds.map { hotelId.value in it }.distinctUntilChanged()

    override suspend fun addToFavourite(hotel: HotelFavourite): Either<Unit, Throwable> =
        update { it + hotel.hotelId.value }

    override suspend fun removeFromFavourite(hotelId: HotelId): Either<Unit, Throwable> =
        update { it - hotelId.value }

    private fun update(change: (Set<String>) -> Set<String>): Either<Unit, Throwable> = Either.of(
        action = { preferences.edit().putStringSet(KEY_HOTEL_IDS, favouriteIds.updateAndGet(change)).apply() },
        mapRight = { it },
    )

    private companion object {
        const val PREFERENCES_NAME = "hotel_favourites"
        const val KEY_HOTEL_IDS = "hotel_ids"
    }
}
