/*
 * Decides when to request hotel UX feedback from three repository-stored signals: enough offer
 * scrolling, enough distinct hotels opened and enough details pages opened. The suspend handlers
 * record events, and showUxFeedbackFlow reads them back and emits once all thresholds hold.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.torbetra.feed.hotels.core.domain.repo.HotelFeedUxFeedbackRepository
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

@Singleton
class HotelUxFeedbackInteractor @Inject constructor(
    private val uxFeedbackRepo: HotelFeedUxFeedbackRepository
) {
    /**
     * Only the number of stored ids matters, and repeats are dropped so combine reruns only on
     * real changes.
     */
    private val minHotelsOpensFlow: Flow<Int> = uxFeedbackRepo.getUniqueOpenedHotelsFlow()
        .map { it.size }
        .distinctUntilChanged()

    private val minHotelPageOpensCheckedFlow: Flow<Int> = uxFeedbackRepo.getDetailsPageOpenNumberFlow()
        .distinctUntilChanged()

    /**
     * combine waits for all three sources to emit once; distinctUntilChanged then filter emit Unit
     * only when the condition turns from false to true.
     */
    val showUxFeedbackFlow: Flow<Unit> = combine(
        uxFeedbackRepo.isOffersOverScrollCheckedFlow().distinctUntilChanged(),
        minHotelsOpensFlow,
        minHotelPageOpensCheckedFlow,
    ) { isOverscrollChecked, hotelsOpensNumber, hotelPageOpensNumber ->
        (isOverscrollChecked
                && hotelsOpensNumber >= MIN_HOTELS_OPEN_NUMBER
                && hotelPageOpensNumber >= MIN_HOTEL_PAGE_OPEN_NUMBER)
    }
        .distinctUntilChanged()
        .filter { it }
        .map { }

    suspend fun onHotelDetailsOpened(hotelId: GeoPointId) {
        val hotelsOpenedNumber = uxFeedbackRepo.getUniqueOpenedHotels().size
        // Ids stop being recorded once two are stored.
        if (hotelsOpenedNumber < MIN_HOTELS_OPEN_NUMBER) {
            uxFeedbackRepo.addHotelIdOpened(hotelId)
        }
        val hotelPageOpenNumber = uxFeedbackRepo.getDetailsPageOpenNumber()
        // With a limit of 3 the counter goes 0, 1, 2, 3 and then stays at 3.
        if (hotelPageOpenNumber >= MIN_HOTEL_PAGE_OPEN_NUMBER) {
            //do not check more than we need
            return
        }
        uxFeedbackRepo.incDetailsPageOpenNumber()
    }

    suspend fun onScrollLastItemBecomeVisible(lastVisibleItemIndex: Int) {
        // Index 15 or more sets the flag; nothing here clears it.
        if (lastVisibleItemIndex >= SCROLLED_HOTEL_OFFER_ITEMS_LIMIT) {
            uxFeedbackRepo.setIsOffersOverScrollChecked()
        }
    }
}

private const val MIN_HOTELS_OPEN_NUMBER = 2
private const val MIN_HOTEL_PAGE_OPEN_NUMBER = 3
private const val SCROLLED_HOTEL_OFFER_ITEMS_LIMIT = 15
