/*
 * Tracks a rooms footer state per hotel in one shared map flow; setters overwrite a hotel's entry
 * and clear removes it.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.torbetra.feed.hotels.core.domain.model.roomfooter.RoomsFooterState
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.Price

@Singleton
class HotelRoomsFooterInteractor @Inject constructor() {

    /**
     * The map is replaced whole on each update, so every change emits a new value.
     */
    private val mutableState = MutableStateFlow<Map<GeoPointId, RoomsFooterState>>(emptyMap())

    fun clear(hotelId: GeoPointId): Unit = mutableState.update { it - hotelId }

    /**
     * Emits null when the hotel has no entry; distinctUntilChanged skips emissions caused by other
     * hotels' changes.
     */
    fun observeFooterState(hotelId: GeoPointId): Flow<RoomsFooterState?> =
        mutableState.map { it[hotelId] }.distinctUntilChanged()

    fun setNoRooms(hotelId: GeoPointId): Unit =
        mutableState.update { it + (hotelId to RoomsFooterState.NoRooms) }

    /**
     * Calling again for the same hotel replaces the previous price.
     */
    fun setRoomFound(
        hotelId: GeoPointId,
        minPrice: Price.Present,
    ) {
        mutableState.update { it + (hotelId to RoomsFooterState.RoomFound(minPrice)) }
    }
}
