/*
 * Stores UX feedback state in key-value preferences: whether the offers over-scroll was checked,
 * how many times the hotel details page was opened, and which hotels were opened, with hotel ids
 * kept as strings. Each flow getter exposes a preference's flow, and the suspend getters take the
 * first value from that flow. The increment and add methods read the current value first and then
 * write back a new whole value.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import ru.torbetra.feed.hotels.core.domain.repo.HotelFeedUxFeedbackRepository
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource

@Singleton
class HotelFeedUxFeedbackRepositoryImpl @Inject constructor(
    private val dataSource: PreferencesDataSource,
) : HotelFeedUxFeedbackRepository {

    /**
     * The preference is only created from the data source the first time it is used, and that one
     * instance is reused afterwards.
     */
    private val isOffersOverScrollCheckedPreference: Preference<Boolean> by lazy {
        dataSource.booleanPreference(
            keyName = "IS_HOTEL_OFFERS_OVER_SCROLL_CHECKED",
            defaultValue = false,
        )
    }

    private val detailsPageOpenNumberPreference: Preference<Int> by lazy {
        dataSource.intPreference(
            keyName = "HOTEL_DETAILS_PAGE_OPEN_NUMBER",
            defaultValue = 0,
        )
    }

    private val uniqueHotelsPreference: Preference<Set<String>> by lazy {
        dataSource.stringSetPreference(
            keyName = "UNIQUE_OPENED_HOTELS_NUMBER",
            defaultValue = emptySet(),
        )
    }

    override fun isOffersOverScrollCheckedFlow(): Flow<Boolean> = isOffersOverScrollCheckedPreference.flow
    override fun getDetailsPageOpenNumberFlow(): Flow<Int> = detailsPageOpenNumberPreference.flow
    /**
     * Stored strings that createOrNull turns into null are skipped, and LinkedHashSet keeps the
     * order in which the strings were read.
     */
    override fun getUniqueOpenedHotelsFlow(): Flow<Set<GeoPointId>> = uniqueHotelsPreference.flow.map { hotelIds ->
        hotelIds.mapNotNullTo(LinkedHashSet(), GeoPointId.Companion::createOrNull)
    }

    override suspend fun getDetailsPageOpenNumber(): Int =
        detailsPageOpenNumberPreference.flow.first()

    override suspend fun incDetailsPageOpenNumber() {
        // The new value is the current one plus one: the default 0 becomes 1 on the first call,
        // and a stored 3 becomes 4.
        detailsPageOpenNumberPreference.set(value = detailsPageOpenNumberPreference.flow.first() + 1)
    }

    override suspend fun getUniqueOpenedHotels(): Set<GeoPointId> =
        uniqueHotelsPreference.flow.first().mapNotNullTo(LinkedHashSet(), GeoPointId.Companion::createOrNull)

    override suspend fun addHotelIdOpened(hotelId: GeoPointId) {
        // Reading through the mapped flow drops any stored string that does not parse before the
        // set is written back, and adding an id that is already there leaves the set the same.
        val currentHotels = getUniqueOpenedHotelsFlow().first()
        uniqueHotelsPreference.set(
            value = (currentHotels + hotelId).mapNotNullTo(LinkedHashSet(), GeoPointId::value),
        )
    }

    override suspend fun setIsOffersOverScrollChecked() {
        // Only true is ever written here, so once set the flag stays set.
        isOffersOverScrollCheckedPreference.set(value = true)
    }
}
