/*
 * Models the rooms footer as either having no rooms or having found rooms with a present minimum
 * price.
 */
package ru.torbetra.feed.hotels.core.domain.model.roomfooter

import ru.torbetra.feed.solution.foundation.domain.models.Price

sealed interface RoomsFooterState {

    data object NoRooms : RoomsFooterState

    @JvmInline
    value class RoomFound(val minPrice: Price.Present) : RoomsFooterState

}
