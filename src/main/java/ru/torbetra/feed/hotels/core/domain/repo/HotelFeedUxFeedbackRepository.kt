/*
 * Declares storage for user-experience counters: how many details pages were opened, which hotel
 * ids were opened, and whether the offers over-scroll was checked. Each value can be read once by
 * a suspend getter or watched as a Flow.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

public interface HotelFeedUxFeedbackRepository {

    public fun getDetailsPageOpenNumberFlow(): Flow<Int>
    public suspend fun getDetailsPageOpenNumber(): Int

    public suspend fun incDetailsPageOpenNumber()


    public suspend fun addHotelIdOpened(hotelId: GeoPointId)

    /**
     * The Set type means an id opened many times appears only once in the result.
     */
    public fun getUniqueOpenedHotelsFlow(): Flow<Set<GeoPointId>>
    public suspend fun getUniqueOpenedHotels(): Set<GeoPointId>


    public fun isOffersOverScrollCheckedFlow(): Flow<Boolean>

    /**
     * Takes no argument, so through this interface the flag can only be set, never cleared.
     */
    public suspend fun setIsOffersOverScrollChecked()
}
