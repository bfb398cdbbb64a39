/*
 * Turns the result of a selection-block API call into a domain HotelSelectionBlock and reports the
 * call's outcome to telemetry. On a successful response (Either.Left), the selection params are
 * mapped first, then each offer goes through HotelSelectionOfferMapper with one shared selection
 * name. A Content block is built only if at least one offer survives; otherwise an Error block is
 * returned. A failed call (Either.Right) sends a fail metric and also yields an Error block.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.analytics.telemetry.metric.HotelsOfferSelectionLoadedTelemetryMetric
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelSelectionBlockResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.GetHotelSelectionBlockRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock
import ru.torbetra.feed.hotels.core.domain.model.HotelShowSelectionCardModel
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryApiCallStatusParam
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either

class HotelSelectionBlockMapper @Inject constructor(
    private val imageMapper: ImageMapper,
    private val hotelSelectionOfferMapper: HotelSelectionOfferMapper,
    private val hotelSelectionParamsMapper: HotelSelectionParamsMapper,
) {

    fun from(
        either: Either<HotelSelectionBlockResponseApiModel, Throwable>,
        request: GetHotelSelectionBlockRequest,
    ): HotelSelectionBlock = when (either) {
        is Either.Left -> with(either.value) {
            // The success metric is sent as soon as a response arrives, before offers are checked.
            // An empty response therefore reports success and then empty.
            HotelsOfferSelectionLoadedTelemetryMetric.sendMetric(
                status = TelemetryApiCallStatusParam.success,
            )
            val selectionParams = hotelSelectionParamsMapper.from(type, params)
            // The name is converted once and handed to every offer and to the block, so they all
            // carry the same value.
            val selectionName = selectionName.getNonEmptyOrNull()
            // Offers the offer mapper rejects with null are dropped. For example, 5 offers with 2
            // rejected leave 3.
            val offers = offers.mapNotNull { hotelSelectionOfferMapper.from(it, selectionName) }
            if (offers.isEmpty()) {
                HotelsOfferSelectionLoadedTelemetryMetric.sendMetric(
                    status = TelemetryApiCallStatusParam.empty,
                )
                // Error blocks take their id from the request, because no usable response id is
                // relied on here.
                HotelSelectionBlock.Error(
                    id = request.id,
                )
            } else {
                // Unlike the error branches, Content takes its id from the response.
                HotelSelectionBlock.Content(
                    id = id,
                    title = title.getNonEmptyOrNull(),
                    showSelectionCard = getShowSelectionCardModel(this, selectionParams),
                    offers = offers,
                    selectionParams = selectionParams,
                    selectionName = selectionName,
                    totalOffersCount = totalCount,
                )
            }
        }

        is Either.Right -> {
            HotelsOfferSelectionLoadedTelemetryMetric.sendMetric(
                status = TelemetryApiCallStatusParam.fail,
            )
            HotelSelectionBlock.Error(
                id = request.id,
            )
        }
    }

    /**
     * Returns null unless the response has a card and the params mapped to a non-null value. The
     * card's hotel count reuses the response's totalCount.
     */
    private fun getShowSelectionCardModel(
        apiModel: HotelSelectionBlockResponseApiModel,
        selectionParams: HotelSelectionBlock.SelectionParams?,
    ): HotelShowSelectionCardModel? {
        val showSelectionCard = apiModel.showSelectionCard
        return if (showSelectionCard == null || selectionParams == null) {
            null
        } else {
            HotelShowSelectionCardModel(
                image = showSelectionCard.image?.let(imageMapper::from),
                hotelsCount = apiModel.totalCount,
                selectionParams = selectionParams,
                selectionName = apiModel.selectionName.getNonEmptyOrNull(),
            )
        }
    }
}
