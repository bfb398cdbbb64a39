package ru.torbetra.feed.hotels.core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.hotels.core.data.mapper.HotelSearchParamsToFiltersRequestMapper
import ru.torbetra.feed.hotels.core.domain.DataState
import ru.torbetra.feed.hotels.core.domain.LoadingState
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.model.GetHotelSelectionBlockRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelElement
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMoreThan30NightsSearchError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedZeroNightsSearchError
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.repo.HotelSelectionRepo
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFiltersRepo
import ru.torbetra.feed.hotels.core.domain.repo.InformersRepo
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.Either.Left
import ru.torbetra.foundation.utils.Either.Right

@Singleton
internal class HotelsFeedInteractor @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val informersRepo: InformersRepo,
    private val selectionBlockRepo: HotelSelectionRepo,
    private val hotelsFeedFeatureConfig: HotelsFeedFeatureConfig,
    hotelsFeedStateRepo: HotelsFeedStateRepo,
    hotelsFiltersRepo: HotelsFiltersRepo,
    searchParamsToFiltersRequestMapper: HotelSearchParamsToFiltersRequestMapper,
    mostRecentBestOfferInteractor: MostRecentBestOfferInteractor,
) {
    /**
     * No replay and no buffer: emit suspends until every current collector takes the request, and
     * a request emitted with no collector is dropped.
     */
    private val feedRequestFlow: MutableSharedFlow<HotelsFeedRequest> = MutableSharedFlow()
    private val requestDataFlow = feedRequestFlow.requestDataFlow()

    private val _informersStateFlow: MutableStateFlow<FeedInformers?> = MutableStateFlow(null)
    val informersStateFlow: StateFlow<FeedInformers?> = _informersStateFlow

    /**
     * Shared eagerly with no replay, so a late collector sees only later states; the derived flows
     * below keep the latest value through stateInEagerly.
     */
    val pagingResponseFlow = requestDataFlow
        .pagingResponseFlow(
            validator = HotelsFeedInteractor::validate,
            hotelsFeedStateRepo = hotelsFeedStateRepo,
            hotelsFiltersRepo = hotelsFiltersRepo,
            searchParamsToFiltersRequestMapper = searchParamsToFiltersRequestMapper,
            hotelsFeedFeatureConfig = hotelsFeedFeatureConfig,
            saveMostRecentBestOffers = mostRecentBestOfferInteractor::update,
        )
        .shareIn(coroutineScope, SharingStarted.Eagerly)

    val mapRequestDataFlow = requestDataFlow
        .toMapRequestDataFlow(pagingResponseFlow.searchHash())
        .stateInEagerly(null)

    val filtersFlow = pagingResponseFlow.filters()
        .stateInEagerly(LoadingState())

    val sortingFlow = pagingResponseFlow.sorting()
        .stateInEagerly(DataState(HotelsFeedSorting.default))

    val searchSummaryFlow = pagingResponseFlow.searchSummary()
        .stateInEagerly(null)

    val filtersSummaryFlow = pagingResponseFlow.filtersSummary()
        .stateInEagerly(LoadingState())

    val geoCenterStateFlow = pagingResponseFlow.geoCenter()
        .stateInEagerly(GeoCenter.default)

    /**
     * Started lazily, so states from before the first subscriber are not seen; hasSearched lives
     * inside each collection of this flow.
     */
    val loadedOffersSharedFlow =
        flow<Either<List<HotelOffer>, HotelsFeedError>> {
            var hasSearched = false
            pagingResponseFlow.collect { state ->
                when (state) {
                    is HotelsFeedResponseState.Done -> {
                        // Errors (Right) never set hasSearched, so every error within one search
                        // is still emitted.
                        if (hasSearched.not()) {

                            // after the first successful result of a search, further results are skipped until the next search starts
                            if (state.value is Left) {
                                hasSearched = true
                            }
                            emit(
                                when (val state = state.value) {
                                    is Left -> Left(state.value.offers)
                                    is Right -> Right(state.value)
                                },
                            )
                        }
                    }
                    // A new search re-opens the gate for the next offers result.
                    HotelsFeedResponseState.Searching -> {
                        hasSearched = false
                    }
                }
            }
        }
            .shareIn(coroutineScope, SharingStarted.Lazily)

    // Рекомендации
    val selectionBlockFlow: StateFlow<Set<HotelSelectionBlock>> = flow {
        // Error results are skipped; for each Loading block in a successful result the repo is
        // called one at a time, so a slow block delays the ones after it.
        pagingResponseFlow
            .transform<HotelsFeedResponseState, Either<List<HotelElement>, HotelsFeedError>> { state ->
                if (state is HotelsFeedResponseState.Done) {
                    emit(
                        when (val value = state.value) {
                            is Right -> Right(value.value)
                            is Left -> Left(value.value.elements)
                        },
                    )
                }
            }
            .collect { elements ->
                elements.leftOrNull
                    ?.filterIsInstance<HotelSelectionBlock.Loading>()
                    ?.forEach {
                        // The scan below adds each fetched block to a set kept for this flow's
                        // lifetime; an equal block already in it is not added twice.
                        emit(
                            selectionBlockRepo.getHotelSelectionBlock(
                                GetHotelSelectionBlockRequest(it.id, hotelsFeedFeatureConfig.carouselRecommendedOffersCount),
                            ),
                        )
                    } ?: return@collect
            }
    }.scan(emptySet<HotelSelectionBlock>()) { set, block -> set + block }
        .stateInEagerly(emptySet())

    /**
     * Starts collecting at construction in the shared scope and holds defaultValue until the first
     * upstream value.
     */
    private fun <T> Flow<T>.stateInEagerly(defaultValue: T) =
        this.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = defaultValue,
        )

    suspend fun emitRequest(request: HotelsFeedRequest) {
        feedRequestFlow.emit(request)
    }

    fun preloadInformers(request: InformerRequest) {
        informersRepo.preload(request)
    }

    /**
     * Placed after every property initializer because init blocks run in declaration order; above
     * _informersStateFlow it would touch an uninitialised property.
     */
    init {
        informersRepo.get()
            .onEach {
                // StateFlow emit never suspends, and a value equal to the current one is not
                // re-delivered.
                _informersStateFlow.emit(it)
            }
            .launchIn(coroutineScope)
    }

    companion object {

        /**
         * Accepts 1 to 31 days inclusive: 0 gives the zero-nights error, 31 passes, and 32 gives
         * the more-than-30-nights error.
         */
        fun validate(searchParams: HotelsSearchParams): HotelsFeedError? =
            when {
                searchParams.days < 1 -> HotelsFeedZeroNightsSearchError
                searchParams.days > 31 -> HotelsFeedMoreThan30NightsSearchError
                else -> null
            }
    }
}
