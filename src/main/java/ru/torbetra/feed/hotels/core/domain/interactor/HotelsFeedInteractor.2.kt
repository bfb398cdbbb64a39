package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.hotels.core.data.mapper.HotelSearchParamsToFiltersRequestMapper
import ru.torbetra.feed.hotels.core.domain.DataState
import ru.torbetra.feed.hotels.core.domain.ErrorState
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.model.HotelGeoIdAndQueryParams
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMapRequestData
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequestData
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFiltersRepo
import ru.torbetra.foundation.utils.Either

fun Flow<HotelsFeedResponseState>.searchHash(): Flow<SearchHash> = onSearch<SearchHash>(
    beforeSearch = {},
    afterSearch = { successState ->
        successState.searchHash?.also {
            emit(it)
        }
    },
)

fun Flow<HotelsFeedResponseState>.geoCenter(): Flow<GeoCenter> = onSearch<GeoCenter>(
    beforeSearch = {},
    afterSearch = { successState ->
        successState.geoCenter?.also {
            emit(it)
        }
    },
)

fun Flow<HotelsFeedResponseState>.sorting(): Flow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> =
    transform { responseState ->
        if (responseState is HotelsFeedResponseState.Done) {
            val either = responseState.state
            // Non-Done states emit nothing. An error is always emitted, and a success with null
            // sorting is skipped.
            emitDataIfNotNull(either, if (either is Either.Left) either.value.sorting else null)
        }
    }

fun Flow<HotelsFeedResponseState>.searchSummary(): Flow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>> =
    transform { responseState ->
        if (responseState is HotelsFeedResponseState.Done) {
            val either = responseState.state
            emitDataIfNotNull(either, if (either is Either.Left) either.value.searchSummary else null)
        }
    }

fun Flow<HotelsFeedResponseState>.filters(): Flow<Either<Either<HotelFilters, HotelsFeedError>, Unit>> =
    transform { responseState ->
        if (responseState is HotelsFeedResponseState.Done) {
            val either = responseState.state
            emitDataIfNotNull(either, if (either is Either.Left) either.value.filters else null)
        }
    }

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
    var isSearching = false
    // The state lives inside flow {}, so each collector gets its own isSearching and sees
    // beforeSearch again on its first non-Done state.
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

fun Flow<HotelsFeedRequestData>.pagingResponseFlow(
    validate: (HotelsSearchParams) -> HotelsFeedError?,
    hotelsFeedStateRepo: HotelsFeedStateRepo,
    hotelsFiltersRepo: HotelsFiltersRepo,
    searchParamsToFiltersRequestMapper: HotelSearchParamsToFiltersRequestMapper,
    hotelsFeedFeatureConfig: HotelsFeedFeatureConfig,
    updateMostRecentBestOffer: (HotelsSearchParams, List<HotelGeoIdAndQueryParams>) -> Unit,
): Flow<HotelsFeedResponseState> = flow {
    // These values are kept per collection and compare each request with the one before it.
    var lastSearchParams: HotelsSearchParams? = null
    var lastFilters: HotelFilters? = null
    // With -1, a first page numbered from 0 compares greater. The first request is still not a
    // next page, because lastSearchParams is null.
    var lastPage = -1
    var lastFiltersRequest: Any? = null
    // transformLatest cancels the page load still running when a new request arrives, so only the
    // latest request's states reach the collector.
    this@pagingResponseFlow.transformLatest { requestData ->
        val searchParams = requestData.searchParams
        // следующая страница того же поиска, если параметры и фильтры не поменялись
        val isNextPage = requestData.page > lastPage &&
            searchParams == lastSearchParams &&
            requestData.filters == lastFilters
        // The request is recorded before validation, so an invalid request also becomes the
        // baseline for the next comparison.
        lastPage = requestData.page
        lastSearchParams = searchParams
        lastFilters = requestData.filters

        val validationError = validate(searchParams)
        if (validationError != null) {
            // A validation error is emitted as Done, so onSearch and the Done-based extractors
            // treat it as a finished search with an error.
            emit(HotelsFeedResponseState.Done(Either.Right(validationError)))
            return@transformLatest
        }

        if (!isNextPage && hotelsFeedFeatureConfig.isFiltersEnabled) {
            val filtersRequest = searchParamsToFiltersRequestMapper.map(searchParams)
            // Filters reload only when the mapped request differs by equals from the last one
            // loaded. A new search that maps to the same filters request skips the reload.
            if (filtersRequest != lastFiltersRequest) {
                lastFiltersRequest = filtersRequest
                hotelsFiltersRepo.loadFilters(filtersRequest)
            }
        }

        emitAll(
            hotelsFeedStateRepo.loadPage(requestData)
                .onEach { responseState ->
                    val state = (responseState as? HotelsFeedResponseState.Done)?.state
                    // This runs on every successful Done, including those for next pages.
                    if (state is Either.Left) {
                        updateMostRecentBestOffer(searchParams, state.value.geoIdAndQueryParams)
                    }
                },
        )
    }.collect { emit(it) }
}

fun Flow<HotelsFeedRequest>.requestDataFlow(): Flow<HotelsFeedRequestData> = flow {
    // начальные данные берутся из первого запроса страницы
    val initialData = HotelsFeedRequestData.from(
        this@requestDataFlow.filterIsInstance<HotelsFeedRequest.LoadOffersPage>().first(),
    )
    // scan emits initialData before it reduces any request.
    emitAll(
        this@requestDataFlow.scan(initialData) { requestData, request -> requestData.reduce(request) },
    )
}

fun Flow<HotelsFeedRequestData>.toMapRequestDataFlow(
    searchHashFlow: Flow<SearchHash?>,
): Flow<HotelsFeedMapRequestData?> =
    combine(map { it.searchRequest }, searchHashFlow) { request, searchHash ->
        if (searchHash != null) HotelsFeedMapRequestData(request, searchHash) else null
    }
