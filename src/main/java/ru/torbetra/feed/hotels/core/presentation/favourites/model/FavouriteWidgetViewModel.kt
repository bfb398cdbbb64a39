/*
 * Shows whether the configured hotel is a favourite and lets the user flip that state. The
 * repository's favourite flow becomes a state flow that stays null until the first value arrives;
 * a flow error ends it and keeps the last value. Clicks read that state, send analytics first and
 * then write to the repository. The action click instead reports to the host screen through the
 * output channel.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ru.torbetra.feed.hotels.core.analytics.favourites.FavouriteWidgetAnalytics
import ru.torbetra.feed.hotels.core.domain.model.favourites.HotelFavourite
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetConfig
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetInput
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetOutput
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.nesValue
import ru.torbetra.foundation.models.NonEmptyString

class FavouriteWidgetViewModel @Inject constructor(
    private val analytics: FavouriteWidgetAnalytics,
    private val inputOutput: SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>,
    private val hotelFavouritesRepository: HotelFavouritesRepository,
    private val config: FavouriteWidgetConfig,
    analyticsScope: AnalyticsCoroutineScope,
) : ViewModel(analyticsScope as AutoCloseable) {

    private val isFavouriteFlow: Flow<Boolean?> =
        hotelFavouritesRepository.isFavouriteHotel(config.hotelId.nesValue)

    /**
     * Lazily starts collecting on the first subscriber and keeps going while viewModelScope lives;
     * null means "not known yet".
     */
    val isFavouriteStateFlow: StateFlow<Boolean?> = isFavouriteFlow
        .catch { }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    fun onActionClick() {
        analytics.sendFavsToastGotoClick()
        // Analytics goes out first, then the host is asked to open the favourites list.
        inputOutput.output(FavouriteWidgetOutput.OpenFavourites)
    }

    fun onFavouriteClick() {
        // This is the state the click asks for, not the current one. For example, true becomes
        // false and goes to remove. While the state is still null, the click is ignored.
        val isFavourite = isFavouriteStateFlow.value?.not() ?: return
        // isAddedToFavs is the requested state, so it is sent before the repository call and
        // whatever that call returns.
        analytics.sendFavsHeartClick(
            isAddedToFavs = isFavourite,
            hotelId = config.hotelId,
            hotelLocationId = config.hotelLocationId,
            hotelName = config.hotelName,
            localityName = config.localityName,
            selectionName = config.selectionName,
        )
        // The repository write runs in viewModelScope, so clearing the ViewModel cancels a write
        // that has not finished.
        viewModelScope.launch {
            if (isFavourite) {
                // If either id fails the non-empty check, the block returns early and nothing is
                // added.
                hotelFavouritesRepository.addToFavourite(
                    HotelFavourite(
                        hotelId = NonEmptyString.createOrNull(config.hotelId.value) ?: return@launch,
                        locationId = NonEmptyString.createOrNull(config.hotelLocationId.value)
                            ?: return@launch,
                        hotelName = config.hotelName,
                        localityName = config.localityName,
                        imageUrl = config.imageUrl,
                    )
                )
            } else {
                // Removal needs only the hotel id, so it does not run the location id check that
                // adding does.
                hotelFavouritesRepository.removeFromFavourite(config.hotelId.nesValue)
            }
        }
    }
}
