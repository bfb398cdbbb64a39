/*
 * Loads one page of hotel offers by turning the repository request into an API request, calling
 * the fetcher, mapping a successful response to a feed state and reporting telemetry about that
 * mapping. Either.Left carries the success value and Either.Right the error throughout. Telemetry
 * is sent only after a response has arrived and been mapped. A fetcher error is passed straight
 * through with no metrics. The class holds only its injected collaborators, so calls share no
 * state.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.analytics.telemetry.metric.HotelsFeedApiCallMetric
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper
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
internal class HotelsFeedStateRepoImpl @Inject constructor(
    private val fetcherRequestMapper: SearchHotelsRequestApiModelMapper,
    private val offersFetcher: SearchHotelsWithSummaryResponseApiModelFetcher,
    private val stateMapper: HotelsFeedStateMapper,
) : HotelsFeedStateRepo {

    override suspend fun getOffers(
        request: HotelsFeedStateRepo.Request,
        staticHotelFilters: HotelFilters
    ): Either<HotelsFeedState, HotelsFeedError> {
        // The paging key is reduced to its token, so a first-page request with no key sends a null
        // token.
        val fetcherRequest = fetcherRequestMapper.from(
            searchRequest = request.searchRequest,
            pageSize = request.pageSize,
            nextPageKey = request.nextPageKey?.nextPageToken,
            searchHash = request.searchHash
        )

        return when (val response = offersFetcher.invoke(request = fetcherRequest)) {
            is Either.Left -> {
                // The mapper can still produce an error, such as the no-offers error, even though
                // the network call succeeded. That result is returned unchanged after telemetry.
                val mapResult = stateMapper.from(request = request, response = response.value)
                // Each mapped response, success or error, is reported once before being returned.
                sendTelemetryEvents(
                    hotelResponse = response.value,
                    mappingResult = mapResult
                )
                mapResult
            }
            is Either.Right -> Either.Right(response.value)
        }
    }

    /**
     * Reports offer counts on success and a call status on every mapped result. Failures from the
     * fetcher itself never reach this method.
     */
    private fun sendTelemetryEvents(
        hotelResponse: SearchHotelsResponseApiModel,
        mappingResult: Either<HotelsFeedState, HotelsFeedError>
    ) {
        when (mappingResult) {
            is Either.Left -> {
                // Unparsed offers are the raw response size minus the offers kept by the mapper:
                // 20 received and 18 mapped gives 2.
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
                // The no-offers error is reported as empty and any other mapping error as fail, so
                // empty searches are counted apart from broken ones.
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
