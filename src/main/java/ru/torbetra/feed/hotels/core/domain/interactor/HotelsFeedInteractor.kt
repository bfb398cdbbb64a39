/*
 * Turns a stream of feed requests into a shared stream of paged hotel-feed responses, then derives
 * the screen's separate state streams from it. Requests enter through emitRequest and are folded
 * into cumulative request data. That data drives one page load at a time, and a newer request
 * cancels the load still running; filters are reloaded only when the search itself changes. Each
 * response is split into offers, selection blocks, filters, sorting, summaries, geo centre and map
 * request data, most held as eagerly started StateFlows in the injected scope. Informers are
 * mirrored from their repository into their own state flow.
 */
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import ru.torbetra.feed.hotels.core.domain.ErrorState
import ru.torbetra.feed.hotels.core.domain.model.HotelGeoIdAndQueryParams
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMapRequestData
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequestData
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary

/**
 * Singleton, so all consumers share one request stream and one set of eagerly running collectors
 * in the injected scope. Property initialisers run top to bottom, so pagingResponseFlow must be
 * declared before the flows derived from it.
 */
@Singleton
class HotelsFeedInteractor @Inject constructor(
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
     * Has no replay and no buffer, so emitRequest suspends until every current subscriber has
     * received the request. A request emitted before the eager collectors have subscribed is lost.
     */
    private val feedRequestFlow: MutableSharedFlow<HotelsFeedRequest> = MutableSharedFlow()
    /**
     * Cold flow: pagingResponseFlow and mapRequestDataFlow collect it separately, so each runs its
     * own fold over the same shared requests.
     */
    private val requestDataFlow = feedRequestFlow.requestDataFlow()

    private val _informersStateFlow: MutableStateFlow<FeedInformers?> = MutableStateFlow(null)
    val informersStateFlow: StateFlow<FeedInformers?> = _informersStateFlow

    /**
     * Shared eagerly without replay, so each derived flow sees only responses produced after it
     * subscribes. This single upstream collection is what actually performs the page and filter
     * loads.
     */
    val pagingResponseFlow = requestDataFlow
        .pagingResponseFlow(
            validate = HotelsFeedInteractor::validate,
            hotelsFeedStateRepo = hotelsFeedStateRepo,
            hotelsFiltersRepo = hotelsFiltersRepo,
            searchParamsToFiltersRequestMapper = searchParamsToFiltersRequestMapper,
            hotelsFeedFeatureConfig = hotelsFeedFeatureConfig,
            updateMostRecentBestOffer = mostRecentBestOfferInteractor::update,
        )
        .shareIn(coroutineScope, SharingStarted.Eagerly)

    /**
     * Stays null until the first search hash arrives, because combine waits for a value from both
     * sides; after that it pairs the latest search request with the latest hash.
     */
    val mapRequestDataFlow = requestDataFlow
        .toMapRequestDataFlow(pagingResponseFlow.searchHash())
        .stateInEagerly(null)

    /**
     * Starts as loading. Only a response that carries filters, or an error, changes it, so a page
     * without filters keeps the previous filters.
     */
    val filtersFlow = pagingResponseFlow.filters()
        .stateInEagerly(LoadingState())

    /**
     * Starts from the default sorting. A success without sorting leaves the last value in place,
     * while an error replaces it with ErrorState.
     */
    val sortingFlow = pagingResponseFlow.sorting()
        .stateInEagerly(DataState(HotelsFeedSorting.default))

    val searchSummaryFlow = pagingResponseFlow.searchSummary()
        .stateInEagerly(null)

    val filtersSummaryFlow = pagingResponseFlow.filtersSummary()
        .stateInEagerly(LoadingState())

    val geoCenterStateFlow = pagingResponseFlow.geoCenter()
        .stateInEagerly(GeoCenter.default)

    /**
     * Reports one result per search. The first successful Done emits its offers and closes the
     * gate, while error results keep passing until a success arrives. Shared lazily, so collection
     * starts with the first subscriber and earlier responses are not replayed.
     */
    val loadedOffersSharedFlow =
        flow<Either<List<HotelOffer>, HotelsFeedError>> {
            var hasSearched = false
            pagingResponseFlow.collect { state ->
                when (state) {
                    is HotelsFeedResponseState.Done -> {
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
                    // Only Searching reopens the gate; any other non-Done state passes without
                    // effect.
                    HotelsFeedResponseState.Searching -> {
                        hasSearched = false
                    }
                }
            }
        }
            .shareIn(coroutineScope, SharingStarted.Lazily)

    // Рекомендации
    val selectionBlockFlow: StateFlow<Set<HotelSelectionBlock>> = flow {
        // Maps each Done to its elements or its error; error results carry no blocks and are
        // skipped by the return below. The scan after this flow adds each loaded block to an
        // accumulated set, which only grows, and equal blocks collapse into one.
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
                        // Each Loading placeholder leads to one repository call, handled one after
                        // another before this collector takes the next response. The loaded
                        // results go into the set; the placeholders themselves do not.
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
     * StateFlow skips values equal to its current one, so repeated identical states do not reach
     * collectors.
     */
    private fun <T> Flow<T>.stateInEagerly(defaultValue: T) =
        this.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = defaultValue,
        )

    /**
     * Suspends until all current subscribers of the request stream have taken the request.
     */
    suspend fun emitRequest(request: HotelsFeedRequest) {
        feedRequestFlow.emit(request)
    }

    fun preloadInformers(request: InformerRequest) {
        informersRepo.preload(request)
    }

    /**
     * Runs after the property initialisers above, so _informersStateFlow already exists; the
     * collection lasts as long as the injected scope.
     */
    init {
        informersRepo.get()
            .onEach {
                _informersStateFlow.emit(it)
            }
            .launchIn(coroutineScope)
    }

    companion object {

        /**
         * Accepts 1 to 31 days. For example, days = 0 gives HotelsFeedZeroNightsSearchError, days
         * = 32 gives HotelsFeedMoreThan30NightsSearchError, and days = 31 passes.
         * pagingResponseFlow calls this before loading, so an invalid search emits an error Done
         * and loads nothing.
         */
        fun validate(searchParams: HotelsSearchParams): HotelsFeedError? =
            when {
                searchParams.days < 1 -> HotelsFeedZeroNightsSearchError
                searchParams.days > 31 -> HotelsFeedMoreThan30NightsSearchError
                else -> null
            }
    }
}

/**
 * Emits the hash of every Done that has one. Because beforeSearch is empty, onSearch acts here
 * only as a filter for Done states.
 */
fun Flow<HotelsFeedResponseState>.searchHash(): Flow<SearchHash> = onSearch<SearchHash>(
    beforeSearch = {},
    afterSearch = { successState ->
        successState.searchHash?.also {
            emit(it)
        }
    },
)

/**
 * Same pattern as searchHash. The StateFlow built on it keeps GeoCenter.default until a Done
 * carries a geo centre.
 */
fun Flow<HotelsFeedResponseState>.geoCenter(): Flow<GeoCenter> = onSearch<GeoCenter>(
    beforeSearch = {},
    afterSearch = { successState ->
        successState.geoCenter?.also {
            emit(it)
        }
    },
)

/**
 * Ignores states other than Done. For a Done, a success with sorting becomes DataState, a success
 * without sorting emits nothing, and an error becomes ErrorState.
 */
fun Flow<HotelsFeedResponseState>.sorting(): Flow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> =
    transform { responseState ->
        if (responseState is HotelsFeedResponseState.Done) {
            val either = responseState.state
            emitDataIfNotNull(either, if (either is Either.Left) either.value.sorting else null)
        }
    }

/**
 * Same rule as sorting, applied to the search summary; its StateFlow starts as null.
 */
fun Flow<HotelsFeedResponseState>.searchSummary(): Flow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>> =
    transform { responseState ->
        if (responseState is HotelsFeedResponseState.Done) {
            val either = responseState.state
            emitDataIfNotNull(either, if (either is Either.Left) either.value.searchSummary else null)
        }
    }

/**
 * Same rule as sorting, applied to the filters.
 */
fun Flow<HotelsFeedResponseState>.filters(): Flow<Either<Either<HotelFilters, HotelsFeedError>, Unit>> =
    transform { responseState ->
        if (responseState is HotelsFeedResponseState.Done) {
            val either = responseState.state
            emitDataIfNotNull(either, if (either is Either.Left) either.value.filters else null)
        }
    }

/**
 * Same rule as sorting, applied to the filters summary; its StateFlow starts as loading.
 */
fun Flow<HotelsFeedResponseState>.filtersSummary(): Flow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>> =
    transform { responseState ->
        if (responseState is HotelsFeedResponseState.Done) {
            val either = responseState.state
            emitDataIfNotNull(either, if (either is Either.Left) either.value.filtersSummary else null)
        }
    }

/**
 * Ошибку отдаёт всегда, данные - только если они есть.
 * */
private suspend inline fun <Data> FlowCollector<Either<Either<Data, HotelsFeedError>, Unit>>.emitDataIfNotNull(
    responseState: Either<HotelsFeedState, HotelsFeedError>,
    data: Data?,
) {
    return when (responseState) {
        is Either.Left -> {
            if (data != null) {
                emit(DataState(data))
            } // иначе - игнорируем пустые данные
        }

        is Either.Right -> emit(ErrorState(responseState.value))
    }
}

/**
 * Вызывает [beforeSearch] при начале нового поиска и [afterSearch] на каждом [HotelsFeedResponseState.Done].
 * */
inline fun <R> Flow<HotelsFeedResponseState>.onSearch(
    crossinline beforeSearch: suspend FlowCollector<R>.() -> Unit,
    crossinline afterSearch: suspend FlowCollector<R>.(state: HotelsFeedResponseState.Done) -> Unit,
): Flow<R> = flow<R> {
    // Lives inside flow {}, so each collection has its own flag, marking that beforeSearch has
    // already fired for the current run of non-Done states. Example: Searching, Searching, Done,
    // Searching gives beforeSearch, afterSearch, beforeSearch.
    var isSearching = false
    emitAll(
        this@onSearch.transform<HotelsFeedResponseState, R> { responseState ->
            if (responseState is HotelsFeedResponseState.Done) {
                isSearching = false
                afterSearch(responseState)
            } else if (!isSearching) {
                isSearching = true
                beforeSearch()
            }
        },
    )
}

/**
 * Turns request data into response states one load at a time: transformLatest cancels the running
 * page load as soon as new request data arrives. The last page, params, filters and filters
 * request are kept across requests within one collection.
 */
fun Flow<HotelsFeedRequestData>.pagingResponseFlow(
    validate: (HotelsSearchParams) -> HotelsFeedError?,
    hotelsFeedStateRepo: HotelsFeedStateRepo,
    hotelsFiltersRepo: HotelsFiltersRepo,
    searchParamsToFiltersRequestMapper: HotelSearchParamsToFiltersRequestMapper,
    hotelsFeedFeatureConfig: HotelsFeedFeatureConfig,
    updateMostRecentBestOffer: (HotelsSearchParams, List<HotelGeoIdAndQueryParams>) -> Unit,
): Flow<HotelsFeedResponseState> = flow {
    var lastSearchParams: HotelsSearchParams? = null
    var lastFilters: HotelFilters? = null
    var lastPage = -1
    var lastFiltersRequest: Any? = null
    this@pagingResponseFlow.transformLatest { requestData ->
        val searchParams = requestData.searchParams
        // следующая страница того же поиска, если параметры и фильтры не поменялись
        val isNextPage = requestData.page > lastPage &&
            searchParams == lastSearchParams &&
            requestData.filters == lastFilters
        // Recorded before validation, so even an invalid request becomes the baseline for the next
        // comparison. Example: after page 0, page 1 with equal params and filters counts as a next
        // page, while page 0 again or changed filters counts as a new search.
        lastPage = requestData.page
        lastSearchParams = searchParams
        lastFilters = requestData.filters

        val validationError = validate(searchParams)
        if (validationError != null) {
            emit(HotelsFeedResponseState.Done(Either.Right(validationError)))
            return@transformLatest
        }

        // Only a new search may reload filters, and only when the mapped filters request differs
        // from the last one sent. Because lastFiltersRequest starts as null, the first new search
        // loads filters unless the mapper returns null.
        if (!isNextPage && hotelsFeedFeatureConfig.isFiltersEnabled) {
            val filtersRequest = searchParamsToFiltersRequestMapper.map(searchParams)
            if (filtersRequest != lastFiltersRequest) {
                lastFiltersRequest = filtersRequest
                hotelsFiltersRepo.loadFilters(filtersRequest)
            }
        }

        // Each successful Done updates the most recent best offer with this search's params and
        // the response's geo ids and query params before it is passed on.
        emitAll(
            hotelsFeedStateRepo.loadPage(requestData)
                .onEach { responseState ->
                    val state = (responseState as? HotelsFeedResponseState.Done)?.state
                    if (state is Either.Left) {
                        updateMostRecentBestOffer(searchParams, state.value.geoIdAndQueryParams)
                    }
                },
        )
    }.collect { emit(it) }
}

/**
 * After the fold has started, each request is applied through reduce. If reduce yields null, the
 * fold restarts, and only a LoadOffersPage can start it again.
 */
fun Flow<HotelsFeedRequest>.requestDataFlow(): Flow<HotelsFeedRequestData> = flow {
    // начальные данные берутся из первого запроса страницы
    val initialData: HotelsFeedRequestData? = null
    // Nothing is emitted until the first page request supplies the initial data.
    emitAll(
        this@requestDataFlow.scan(initialData) { requestData, request ->
            requestData?.reduce(request)
                ?: (request as? HotelsFeedRequest.LoadOffersPage)?.let { HotelsFeedRequestData.from(it) }
        }.filterNotNull(),
    )
}

/**
 * Pairs the search request of the latest request data with the latest search hash. Combine emits
 * nothing until both sides have emitted, then emits on every change of either; a null hash yields
 * null instead of map request data.
 */
fun Flow<HotelsFeedRequestData>.toMapRequestDataFlow(
    searchHashFlow: Flow<SearchHash?>,
): Flow<HotelsFeedMapRequestData?> =
    combine(map { it.searchRequest }, searchHashFlow) { request, searchHash ->
        if (searchHash != null) HotelsFeedMapRequestData(request, searchHash) else null
    }
