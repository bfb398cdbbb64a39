/*
 * Follows the same fetch, map and report flow as the other feed repository but for the V3 search.
 * The request also carries the quick filters, and the mapper also receives the static filters and
 * an offer count taken before filtering. That count lives in a field of this singleton across
 * calls. A response to a request without a search hash overwrites it, and requests with a hash
 * reuse the last stored value. Fetcher errors pass through without telemetry, while mapped results
 * are reported.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.analytics.telemetry.metric.HotelsFeedApiCallMetric
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsV3ResponseApiModel
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsV3WithSummaryResponseApiModelFetcher
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedV3StateMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsV3RequestApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.ReceivedOffersCountTelemetryMetric
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.UnparsedOffersCountTelemetryMetric
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryApiCallStatusParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.foundation.utils.Either

@Singleton
internal class HotelsFeedStateV3RepoImpl @Inject constructor(
    private val fetcherRequestMapper: SearchHotelsV3RequestApiModelMapper,
    private val offersFetcher: SearchHotelsV3WithSummaryResponseApiModelFetcher,
    private val stateMapper: HotelsFeedV3StateMapper,
) : HotelsFeedStateRepo {

    /**
     * This field starts at 0 until a response to a request without a hash arrives. Every caller of
     * this singleton shares it, so a total stored by one search is what a later request with a
     * hash receives.
     */
    private var offersCountBeforeFiltering: Int = 0

    override suspend fun getOffers(
        request: HotelsFeedStateRepo.Request,
        staticHotelFilters: HotelFilters
    ): Either<HotelsFeedState, HotelsFeedError> {
        // Unlike the non-V3 request, the search request's quick filters are also passed as the
        // selected filters.
        val fetcherRequest = fetcherRequestMapper.from(
            searchRequest = request.searchRequest,
            pageSize = request.pageSize,
            nextPageKey = request.nextPageKey?.nextPageToken,
            searchHash = request.searchHash,
            selectedFilters = request.searchRequest.quickFilters
        )

        return when (
            val response = offersFetcher.invoke(request = fetcherRequest)
        ) {
            is Either.Left -> {
                // The total count is only taken from a request without a search hash
                if (fetcherRequest.searchHash == null) {
                    // A missing total becomes 0. For example, a first page without a hash and with
                    // totalSize 120 stores 120, and a following page sent with a hash leaves 120
                    // in place.
                    offersCountBeforeFiltering = response.value.totalSize ?: 0
                }
                // The stored count is passed on every call, including those with a hash, where it
                // comes from an earlier response.
                val mapResult = stateMapper.from(
                    request = request,
                    response = response.value,
                    staticHotelFilters = staticHotelFilters,
                    offersCountBeforeFiltering = offersCountBeforeFiltering
                )
                // Telemetry runs before the result is returned, once per mapped response.
                sendTelemetryEvents(
                    hotelResponse = response.value,
                    mappingResult = mapResult
                )
                mapResult
            }

            is Either.Right -> Either.Right(response.value)
        }
    }

    private fun sendTelemetryEvents(
        hotelResponse: SearchHotelsV3ResponseApiModel,
        mappingResult: Either<HotelsFeedState, HotelsFeedError>
    ) {
        when (mappingResult) {
            is Either.Left -> {
                // The unparsed count is the raw offers minus the mapped offers; 30 received and 27
                // kept reports 3.
                Telemetry.sendMetric(
                    metric = UnparsedOffersCountTelemetryMetric.create(
                        product = Product.Hotels,
                        count = hotelResponse.offers.size - mappingResult.value.offers.size
                    )
                )
                Telemetry.sendMetric(
                    metric = ReceivedOffersCountTelemetryMetric.create(
                        product = Product.Hotels,
                        count = hotelResponse.offers.size
                    )
                )
                HotelsFeedApiCallMetric.sendPostFeedStateRequestStatus(
                    status = TelemetryApiCallStatusParam.success
                )
            }

            is Either.Right -> {
                // The no-offers error is reported as empty and any other mapping error as fail.
                val status = when (mappingResult.value) {
                    HotelsFeedNoOffersError -> TelemetryApiCallStatusParam.empty
                    else -> TelemetryApiCallStatusParam.fail
                }
                HotelsFeedApiCallMetric.sendPostFeedStateRequestStatus(
                    status = status
                )
            }
        }
    }
}
