/*
 * Declares the favourites contract: favourite status per hotel id is observed as a Flow of
 * Boolean. Adding and removing are suspending calls that return an Either of Unit or a Throwable.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.hotels.core.domain.model.HotelId
import ru.torbetra.feed.hotels.core.domain.model.favourites.HotelFavourite
import ru.torbetra.foundation.utils.Either

public interface HotelFavouritesRepository {

    public fun isFavouriteHotel(hotelId: HotelId): Flow<Boolean>

    public suspend fun addToFavourite(hotel: HotelFavourite): Either<Unit, Throwable>

    public suspend fun removeFromFavourite(hotelId: HotelId): Either<Unit, Throwable>
}
