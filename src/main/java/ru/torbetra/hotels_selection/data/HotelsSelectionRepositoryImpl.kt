/*
 * Fetches hotel selections from the API and turns them into cold flows of domain models. Each call
 * wraps the request in runCatching, folds a response into Either.Left and a thrown error into
 * Either.Right, and hands that to the response mapper. Failures therefore reach the caller as a
 * mapped model rather than as an exception. The selections flow picks between the POST endpoint
 * and the GET endpoint depending on the extra request data.
 */
package ru.torbetra.hotels_selection.data

import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams.BduiExtraRequestData
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams.BduiRequestData
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams.TransportFeedRequestData
import ru.torbetra.hotels_selection.data.mapper.HotelsSelectionRequestMapper
import ru.torbetra.hotels_selection.data.mapper.HotelsSelectionResponseMapper
import ru.torbetra.hotels_selection.data.model.HotelsSelectionResponseApiModel
import ru.torbetra.hotels_selection.domain.HotelsSelectionRepository
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionModel

@ScreenScope
internal class HotelsSelectionRepositoryImpl @Inject constructor(
    private val api: HotelsSelectionApi,
    private val mapper: HotelsSelectionResponseMapper,
    private val hotelSelectionsRequestMapper: HotelsSelectionRequestMapper,
) : HotelsSelectionRepository {

    /**
     * Both flows share this formatter to render dates as year-month-day strings for the query
     * parameters.
     */
    private val formatter = DateTimeFormatter.ofPattern(DATE_PATTERN)

    override fun getBduiHotelsSelection(
        requestData: BduiRequestData,
        pageId: String,
        extraRequestData: BduiExtraRequestData?
    ): Flow<HotelsSelectionModel> = flow {
        // This is emitted before the request starts, so collectors can show a loading state; the
        // transport flow has no such step.
        emit(HotelsSelectionModel.Loading)
        val result = runCatching {
            // A trips context sends the request to the POST endpoint with a mapped body. Without
            // one, each extra field goes out as a query parameter, and a null extra data object
            // leaves all of them null.
            if (extraRequestData?.tripsContext != null) {
                api.getWidgetHotelRecommendation(
                    request = hotelSelectionsRequestMapper.map(
                        requestData = requestData,
                        pageId = pageId,
                        extraRequestData = extraRequestData
                    )
                )
            } else {
                api.getBduiHotelsSelection(
                    placeId = requestData.placeId.id,
                    pageId = pageId,
                    arrivalGeoId = extraRequestData?.arrivalId,
                    checkIn = extraRequestData?.checkIn?.format(formatter),
                    checkOut = extraRequestData?.checkOut?.format(formatter),
                    adults = extraRequestData?.adults,
                    childrenAges = extraRequestData?.childrenAges
                )
            }
        }.fold(
            onSuccess = { Either.Left<HotelsSelectionResponseApiModel, Throwable>(value = it) },
            onFailure = { Either.Right(value = it) },
        )
        // Left carries the response and Right carries the error; the mapper turns either one into
        // the single final model.
        emit(mapper.from(either = result))
    }

    override fun getTransportFeedHotelsSelection(
        requestData: TransportFeedRequestData
    ): Flow<HotelsSelectionModel> = flow {
        // The check-in date is always formatted, while a missing return date leaves check-out
        // null.
        val result = runCatching {
            api.getTransportFeedHotelsSelection(
                transportType = requestData.transportType.value,
                departureId = requestData.departureId,
                arrivalId = requestData.arrivalId,
                checkIn = requestData.date.format(formatter),
                checkOut = requestData.returnDate?.format(formatter),
                adults = requestData.adults,
                childrenAges = requestData.childrenAges
            )
        }.fold(
            onSuccess = { Either.Left<HotelsSelectionResponseApiModel, Throwable>(value = it) },
            onFailure = { Either.Right(value = it) },
        )
        // This is the flow's only emission, so collectors see just the final mapped model.
        emit(mapper.from(either = result))
    }

    companion object {
        private const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
